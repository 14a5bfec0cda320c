package com.google.android.gms.b;

/**
 * The nested message of e's field 38: it has no fields of its own.
 */
public final class g extends al
{
}
