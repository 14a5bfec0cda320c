package com.google.android.gms.b;

/**
 * An entry of ea's queue: a position, the shingle text and the shingle's hash.
 */
final class ee
{
    final long a;
    final String b;
    final int c;

    ee(long position, String shingle, int hash)
    {
        a = position;
        b = shingle;
        c = hash;
    }
}
