/*
 * Holds one string, falling back to er.a.b() when the constructor receives null or an empty
 * string.
 */
package com.google.android.gms.b;

import android.text.TextUtils;

@rd
public final class eg
{
    private String a;

    public eg()
    {
        this((String)er.a.b());
    }

    public eg(String s)
    {
        if(TextUtils.isEmpty(s))
            s = (String)er.a.b();
        a = s;
    }

    public final String a()
    {
        return a;
    }
}
