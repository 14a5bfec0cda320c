/*
 * Stand-in for Play services' strict-mode helper (not rebuilt here): runs the call on this thread
 * and returns its value.
 */
package com.google.android.gms.common.internal;

import java.util.concurrent.Callable;

public final class b
{
    public static Object a(Callable callable)
    {
        try
        {
            return callable.call();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(Exception exception)
        {
            throw new IllegalStateException(exception);
        }
    }
}
