package com.google.android.gms.b;

/**
 * A round over shared state: ad, w and y.
 */
interface r
{
    void a(byte input[], byte output[]);
}
