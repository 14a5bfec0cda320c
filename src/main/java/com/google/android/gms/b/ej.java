/*
 * Reads its key as a boolean; the Boolean default must be non-null because it is unboxed on every
 * read.
 */
package com.google.android.gms.b;

import android.content.SharedPreferences;

final class ej extends ei
{

    ej(int i, String s, Boolean boolean1)
    {
        super(i, s, boolean1, (byte)0);
    }

    public final Object a(SharedPreferences sharedpreferences)
    {
        return Boolean.valueOf(sharedpreferences.getBoolean(a(), ((Boolean)b()).booleanValue()));
    }
}
