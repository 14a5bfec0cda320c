package com.google.android.gms.b;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

/**
 * Writes the wire format through javanano's CodedOutputByteBufferNano; its static b methods give
 * the sizes.
 */
public final class aj
{
    interface Write
    {
        void run() throws IOException;
    }

    private final CodedOutputByteBufferNano a;

    aj(CodedOutputByteBufferNano output)
    {
        a = output;
    }

    public static int b(int field)
    {
        return CodedOutputByteBufferNano.computeTagSize(field);
    }

    public static int b(int field, int value)
    {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    public static int b(int field, long value)
    {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }

    public static int b(int field, String value)
    {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    public static int b(int field, as message)
    {
        return CodedOutputByteBufferNano.computeMessageSize(field, message);
    }

    private static void a(Write write) throws ak
    {
        try
        {
            write.run();
        }
        catch(IOException ioexception)
        {
            throw new ak(ioexception);
        }
    }

    public void a(int field, int value) throws ak
    {
        a(() -> a.writeInt32(field, value));
    }

    public void a(int field, long value) throws ak
    {
        a(() -> a.writeInt64(field, value));
    }

    public void a(int field, boolean value) throws ak
    {
        a(() -> a.writeBool(field, value));
    }

    public void a(int field, String value) throws ak
    {
        a(() -> a.writeString(field, value));
    }

    public void a(int field, as message) throws ak
    {
        a(() -> a.writeMessage(field, message));
    }
}
