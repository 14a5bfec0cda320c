/*
 * Stand-in for the ad service's listener (not rebuilt here): a banner or interstitial reports its
 * load through it.
 */
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdLoaded()
    {
    }

    public void onAdFailedToLoad(int errorCode)
    {
    }
}
