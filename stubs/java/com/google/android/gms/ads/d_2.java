/*
 * Stand-in for the ad service's request (not rebuilt here): it carries nothing, as no request
 * goes out.
 */
package com.google.android.gms.ads;

public final class d_2
{
    d_2()
    {
    }
}
