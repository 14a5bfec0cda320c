/*
 * Keeps three lists of ei settings, filled by a, b and c. a() returns the non-null string values
 * that ba.n().a yields for list b, and b() appends the values for list c after them.
 */
package com.google.android.gms.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@rd
public final class en
{
    private final Collection a = new ArrayList();
    private final Collection b = new ArrayList();
    private final Collection c = new ArrayList();

    /**
     * Each call builds a fresh list, so callers may add to it freely; insertion order and
     * duplicates are kept.
     */
    public final List a()
    {

        ArrayList arraylist = new ArrayList();
        for(Iterator iterator = b.iterator(); iterator.hasNext();)
        {
            ei flag = (ei)iterator.next();
            String s = (String)com.google.android.gms.ads.internal.ba.n().a(flag);
            if(s != null)
                arraylist.add(s);
        }

        return arraylist;
    }

    public final void a(ei flag)
    {
        a.add(flag);
    }

    public final List b()
    {
        List list = a();
        for(Iterator iterator = c.iterator(); iterator.hasNext();)
        {
            ei flag = (ei)iterator.next();
            String s = (String)com.google.android.gms.ads.internal.ba.n().a(flag);
            if(s != null)
                list.add(s);
        }

        return list;
    }

    public final void b(ei flag)
    {
        b.add(flag);
    }

    public final void c(ei flag)
    {
        c.add(flag);
    }
}
