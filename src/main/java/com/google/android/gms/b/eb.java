/*
 * Orders ee entries by c ascending and, when c is equal, by a ascending; the ea passed in is not
 * kept.
 */
package com.google.android.gms.b;

import java.util.Comparator;

final class eb
    implements Comparator
{
    eb(ea owner)
    {
    }

    public final int compare(Object obj, Object obj1)
    {
        ee hashentry = (ee)obj;
        ee hashentry1 = (ee)obj1;
        int i = hashentry.c < hashentry1.c ? -1 : (hashentry.c == hashentry1.c ? 0 : 1);
        if(i == 0)
            i = hashentry.a < hashentry1.a ? -1 : (hashentry.a == hashentry1.a ? 0 : 1);
        return i;
    }
}
