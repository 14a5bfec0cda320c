/*
 * Logs an error and its throwable to the Android log under the tag "Ads".
 */
package com.google.android.gms.b;

import android.util.Log;

/**
 * The package's log helper.
 */
final class tl
{
    static void b(String message, Throwable throwable)
    {
        Log.e("Ads", message, throwable);
    }
}
