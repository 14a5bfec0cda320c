package com.google.android.gms.b;

import com.google.protobuf.nano.WireFormatNano;

/**
 * A message that skips the fields it does not know.
 */
public abstract class al extends as
{
    /**
     * Reads a message with no fields of its own: every field is skipped up to the end.
     */
    public as a(ai reader)
    {
        int tag;
        do
            tag = reader.a();
        while(tag != 0 && a(reader, tag));
        return this;
    }

    /**
     * Skips the field of the tag just read; false for a tag that ends a group.
     */
    protected final boolean a(ai reader, int tag)
    {
        return ai.a(() -> WireFormatNano.parseUnknownField(reader.a, tag));
    }
}
