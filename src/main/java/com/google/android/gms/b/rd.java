package com.google.android.gms.b;

/**
 * Marks the package's classes that the ad SDK keeps.
 */
@interface rd
{
}
