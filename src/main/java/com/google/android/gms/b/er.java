package com.google.android.gms.b;

/**
 * String flags of the package: a is the one whose default eg falls back on.
 */
final class er
{
    static final ei a = ei.a(0, "gads:default_string", "default");
}
