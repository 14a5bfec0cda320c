package com.google.android.gms.b;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Base of the hashers: a lock and the MD5 digest that they share.
 */
abstract class dz
{
    protected final Object a = new Object();
    private MessageDigest b;

    /**
     * The digest, made once; null when the platform has no MD5.
     */
    protected final MessageDigest a()
    {
        synchronized(a)
        {
            if(b == null)
            {
                try
                {
                    b = MessageDigest.getInstance("MD5");
                }
                catch(NoSuchAlgorithmException nosuchalgorithmexception)
                {
                    return null;
                }
            }
            return b;
        }
    }

    public abstract byte[] a(String s);
}
