/*
 * Stand-in for Play services' context lookup (not rebuilt here): with no Play services on this
 * host, the caller's own context stands in for theirs.
 */
package com.google.android.gms.common;

import android.content.Context;

public final class r
{
    public static Context d(Context context)
    {
        return context;
    }
}
