/*
 * Reads setting a from store b's preferences c when called, not when constructed.
 */
package com.google.android.gms.b;

import java.util.concurrent.Callable;

final class eq
    implements Callable
{
    private ep b;
    private ei a;

    eq(ep store, ei flag)
    {
        b = store;
        a = flag;
    }

    public final Object call()
    {
        return a.a(b.c);
    }


}
