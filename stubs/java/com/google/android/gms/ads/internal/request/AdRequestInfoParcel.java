/*
 * Stand-in for the ad service's request parcel (not rebuilt here): only the list that eh reads.
 */
package com.google.android.gms.ads.internal.request;

import java.util.List;

public final class AdRequestInfoParcel
{
    public List x;
}
