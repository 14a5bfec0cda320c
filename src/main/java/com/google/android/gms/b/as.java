package com.google.android.gms.b;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The message base, over javanano's MessageNano: callers write a message with
 * MessageNano.toByteArray and read bytes into one with MessageNano.mergeFrom.
 */
public abstract class as extends MessageNano
{
    /** The cached size; -1 until the size is computed. */
    protected volatile int I = -1;

    /** The encoded size. */
    protected int a()
    {
        return 0;
    }

    public abstract as a(ai reader);

    public void a(aj writer) throws ak
    {
    }

    protected final int computeSerializedSize()
    {
        return a();
    }

    public final int getSerializedSize()
    {
        I = super.getSerializedSize();
        return I;
    }

    public final int getCachedSize()
    {
        return I < 0 ? getSerializedSize() : I;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
        try
        {
            return a(new ai(input));
        }
        catch(UncheckedIOException malformed)
        {
            throw malformed.getCause();
        }
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
        a(new aj(output));
    }
}
