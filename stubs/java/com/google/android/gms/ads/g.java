/*
 * Stand-in for the ad service's banner view (not rebuilt here): no network; a load fills the view
 * with a plain "Ad" placeholder of the banner's size and reports it loaded to the listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class g extends TextView
{
    private f size;
    private AdListener listener;

    public g(Context context)
    {
        super(context);
    }

    /** The ad unit id: no request goes out in this stand-in. */
    public void a(String adUnitId)
    {
    }

    public void a(f adSize)
    {
        size = adSize;
    }

    public void a(AdListener adListener)
    {
        listener = adListener;
    }

    public void a(d_2 request)
    {
        float density = getResources().getDisplayMetrics().density;
        setWidth((int)(size.width * density));
        setHeight((int)(size.height * density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setText("Ad");
        if(listener != null)
            listener.onAdLoaded();
    }

    /** Resumes the banner: nothing refreshes in this stand-in. */
    public void a()
    {
    }

    /** Pauses the banner: nothing refreshes in this stand-in. */
    public void b()
    {
    }

    /** Destroys the banner. */
    public void d()
    {
        listener = null;
        setText(null);
    }
}
