/*
 * Stand-in for the ad service's interstitial (not rebuilt here): no network; a load makes it
 * ready, and showing it opens a plain "Ad" dialog once.
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public final class i
{
    private final Context context;
    private boolean loaded;

    public i(Context context)
    {
        this.context = context;
    }

    /** The ad unit id: no request goes out in this stand-in. */
    public void a(String adUnitId)
    {
    }

    public void a(d_2 request)
    {
        loaded = true;
    }

    /** Whether an ad is ready to show. */
    public boolean a()
    {
        return loaded;
    }

    public void b()
    {
        if(loaded)
        {
            loaded = false;
            new AlertDialog.Builder(context).setMessage("Ad").setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
