/*
 * Describes a typed setting with a key and a default value; each subclass reads its key from
 * SharedPreferences and falls back to the default. Every instance is passed to ba.m().a when
 * constructed. The two-argument a and b factories also pass a String-typed instance with a null
 * default to ba.m().b or ba.m().c.
 */
package com.google.android.gms.b;

import android.content.SharedPreferences;

@rd
public abstract class ei
{
    private final String a;
    private final Object b;

    public static ei a(int type, String key)
    {
        // The cast selects the String overload; a bare null would match both the Boolean and
        // String versions and fail to compile.
        ei flag = a(type, key, (String)null);
        com.google.android.gms.ads.internal.ba.m().b(flag);
        return flag;
    }

    public static ei a(int type, String key, int defaultValue)
    {
        return new ek(type, key, defaultValue);
    }

    public static ei a(int type, String key, long defaultValue)
    {
        return new el(type, key, defaultValue);
    }

    public static ei a(int type, String key, Boolean defaultValue)
    {
        return new ej(type, key, defaultValue);
    }

    public static ei a(int type, String key, String defaultValue)
    {
        return new em(type, key, defaultValue);
    }

    public static ei b(int type, String key)
    {
        ei flag = a(type, key, (String)null);
        com.google.android.gms.ads.internal.ba.m().c(flag);
        return flag;
    }

    protected abstract Object a(SharedPreferences sharedpreferences);

    public final String a()
    {
        return a;
    }

    public final Object b()
    {
        return b;
    }

    private ei(int type, String key, Object defaultval)
    {
        super();
        a = key;
        b = defaultval;
        com.google.android.gms.ads.internal.ba.m().a(this);
    }

    /**
     * The extra byte parameter gives subclasses a constructor they can reach, since the
     * three-argument one is private.
     */
    ei(int type, String key, Object defaultval, byte unused)
    {
        this(type, key, defaultval);
    }

}
