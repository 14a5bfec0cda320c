/*
 * Declares an empty final class marked @rd, with no fields or methods.
 */
package com.google.android.gms.b;

@rd
public final class eo
{
}
