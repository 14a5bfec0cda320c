/*
 * Reads its key as a long; the Long default must be non-null because it is unboxed on every read.
 */
package com.google.android.gms.b;

import android.content.SharedPreferences;

final class el extends ei
{

    el(int i, String s, Long long1)
    {
        super(i, s, long1, (byte)0);
    }

    public final Object a(SharedPreferences sharedpreferences)
    {
        return Long.valueOf(sharedpreferences.getLong(a(), ((Long)b()).longValue()));
    }
}
