package com.google.android.gms.b;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads the wire format through javanano's CodedInputByteBufferNano. Malformed input throws
 * UncheckedIOException, which as.mergeFrom turns back into its IOException.
 */
public final class ai
{
    interface Read<T>
    {
        T run() throws IOException;
    }

    final CodedInputByteBufferNano a;

    ai(CodedInputByteBufferNano input)
    {
        a = input;
    }

    static <T> T a(Read<T> read)
    {
        try
        {
            return read.run();
        }
        catch(IOException ioexception)
        {
            throw new UncheckedIOException(ioexception);
        }
    }

    /** The next tag, 0 at the end. */
    public int a()
    {
        return a(a::readTag);
    }

    public boolean d()
    {
        return a(a::readBool);
    }

    public String e()
    {
        return a(a::readString);
    }

    public int g()
    {
        return a(a::readInt32);
    }

    public long h()
    {
        return a(a::readInt64);
    }

    public void a(as message)
    {
        a(() -> {
            a.readMessage(message);
            return null;
        });
    }
}
