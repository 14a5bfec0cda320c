/*
 * Returns the parcel's x list, or an immutable empty list when x is null, so the result is never
 * null.
 */
package com.google.android.gms.b;

import com.google.android.gms.ads.internal.request.AdRequestInfoParcel;

import java.util.Collections;
import java.util.List;

@rd
public class eh
{
    public List a(AdRequestInfoParcel adrequestinfoparcel)
    {
        return adrequestinfoparcel.x == null ? Collections.emptyList() : adrequestinfoparcel.x;
    }
}
