package com.google.android.gms.b;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The nested message of e's field 43, repeated: it has no fields of its own, so every field read
 * is skipped.
 */
public final class f extends MessageNano
{
    public static f[] b()
    {
        return new f[0];
    }

    public final f mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
        int tag;
        do
            tag = input.readTag();
        while(tag != 0 && WireFormatNano.parseUnknownField(input, tag));
        return this;
    }
}
