/*
 * Reads its key as an int; the Integer default must be non-null because it is unboxed on every
 * read.
 */
package com.google.android.gms.b;

import android.content.SharedPreferences;

final class ek extends ei
{

    ek(int i, String s, Integer integer)
    {
        super(i, s, integer, (byte)0);
    }

    public final Object a(SharedPreferences sharedpreferences)
    {
        return Integer.valueOf(sharedpreferences.getInt(a(), ((Integer)b()).intValue()));
    }
}
