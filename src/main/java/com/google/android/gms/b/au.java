package com.google.android.gms.b;

import com.google.protobuf.nano.WireFormatNano;

/**
 * Counts the entries of a repeated field whose first tag was just read.
 */
public final class au
{
    public static int a(ai reader, int tag)
    {
        return ai.a(() -> WireFormatNano.getRepeatedFieldArrayLength(reader.a, tag));
    }
}
