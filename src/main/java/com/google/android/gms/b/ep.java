/*
 * Reads setting values from the google_ads_flags preferences once a(Context) has loaded them;
 * until then, a(ei) returns each setting's default. The lock a guards initialized. A null result
 * from r.d leaves it false, so a later call can retry.
 */
package com.google.android.gms.b;

import android.content.Context;
import android.content.SharedPreferences;

@rd
public final class ep
{
    private final Object a = new Object();
    private boolean initialized;
    SharedPreferences c;

    public ep()
    {
        initialized = false;
        c = null;
    }

    public final Object a(ei flag)
    {
        synchronized(a)
        {
            if(!initialized)
                return flag.b();
        }
        // Only the initialized check holds the lock; the read runs through an eq that uses the c
        // set by a(Context).
        return com.google.android.gms.common.internal.b.a(new eq(this, flag));
    }

    public final void a(Context context)
    {
        synchronized(a)
        {
            if(!initialized)
            {

                context = com.google.android.gms.common.r.d(context);
                if(context != null)
                {
                    com.google.android.gms.ads.internal.ba.l();
                    c = context.getSharedPreferences("google_ads_flags", Context.MODE_WORLD_READABLE);
                    initialized = true;
                }
            }
            return;
        }
    }
}
