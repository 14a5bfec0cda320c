/*
 * Base64-encodes bytes written to a into the byte stream b, using a single-line, URL-safe
 * alphabet, and turns the result into a string once.
 */
package com.google.android.gms.b;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class ec
{
    private ByteArrayOutputStream b;
    Base64OutputStream a;

    public ec()
    {
        b = new ByteArrayOutputStream(4096);
        // A single line in the URL-safe alphabet.
        a = new Base64OutputStream(b, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /**
     * Closing a first flushes the encoder's last partial group and padding into b, so the string
     * is complete. Both fields are then set to null, so toString works only once and later writes
     * or calls throw.
     */
    public final String toString()
    {
        String s;
        try
        {
            a.close();
        }
        catch(IOException ioexception)
        {
            tl.b("HashManager: Unable to convert to Base64.", ioexception);
        }
        s = "";
        try
        {
            b.close();
            s = b.toString();
            return s;
        }
        catch(IOException ioexception1)
        {
            tl.b("HashManager: Unable to convert to Base64.", ioexception1);
        }
        finally
        {
            b = null;
            a = null;
        }
        return s;
    }
}
