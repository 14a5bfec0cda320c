package com.google.android.gms.b;

/**
 * The nested message of e's field 43, repeated: it has no fields of its own.
 */
public final class f extends al
{
    public static f[] b()
    {
        return new f[0];
    }
}
