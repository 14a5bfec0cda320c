/*
 * Reads its key as a string; a null default is allowed and is returned when the key is absent.
 */
package com.google.android.gms.b;

import android.content.SharedPreferences;

final class em extends ei
{

    em(int i, String s, String s1)
    {
        super(i, s, s1, (byte)0);
    }

    public final Object a(SharedPreferences sharedpreferences)
    {
        return sharedpreferences.getString(a(), (String)b());
    }
}
