package com.google.android.gms.b;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The nested message of e's field 38: it has no fields of its own, so every field read is skipped.
 */
public final class g extends MessageNano
{
    public final g mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
        int tag;
        do
            tag = input.readTag();
        while(tag != 0 && WireFormatNano.parseUnknownField(input, tag));
        return this;
    }
}
