/*
 * Stand-in for the ad service's internal registry (not rebuilt here): the one flag registry and
 * the one flag store that the ad SDK's flags use.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.b.en;
import com.google.android.gms.b.ep;

public final class ba
{
    private static final en FLAGS = new en();
    private static final ep STORE = new ep();

    /** The service's start-up: nothing to start in this stand-in. */
    public static void l()
    {
    }

    public static en m()
    {
        return FLAGS;
    }

    public static ep n()
    {
        return STORE;
    }
}
