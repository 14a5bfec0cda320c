/*
 * Stand-in for the ad service's banner sizes (not rebuilt here): a holds the standard banner,
 * 320 x 50 dp.
 */
package com.google.android.gms.ads;

public final class f
{
    public static final f a = new f(320, 50);

    final int width;
    final int height;

    private f(int widthDp, int heightDp)
    {
        width = widthDp;
        height = heightDp;
    }
}
