/*
 * Turns a list of strings into one URL-safe Base64 string of short hashes. Lines are lowercased
 * and joined, each line's p.b result is passed with a priority queue to p.a, and each ee in the
 * queue is hashed by an ed into an ec buffer.
 */
package com.google.android.gms.b;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

@rd
public final class ea
{
    private final int a;
    private final int b;
    private final dz c = new ed();

    /**
     * b serves both as the queue's initial capacity and as an argument to p.a; a is fixed at 6.
     */
    public ea(int i)
    {
        b = i;
        a = 6;
    }

    private String a(String inputText)
    {
        String lines[] = inputText.split("\n");
        // Input made only of newlines, such as "\n\n" from two empty strings, splits into no lines
        // and returns "" without hashing.
        if(lines.length == 0)
            return "";
        ec buffer = new ec();
        PriorityQueue priorityqueue = new PriorityQueue(b, new eb(this));
        for(int l = 0; l < lines.length; l++)
        {
            String s = lines[l];
            String words[] = p.b(s);
            if(words.length != 0)
                p.a(words, b, a, priorityqueue);
        }

        ee hashentry;
        for(Iterator iterator = priorityqueue.iterator(); iterator.hasNext();)
        {
            hashentry = (ee)iterator.next();
            try
            {
                byte hashBytes[] = c.a(hashentry.b);
                buffer.a.write(hashBytes);
            }
            catch(IOException ioexception)
            {
                // On a write failure the loop stops, so the result holds only the hashes written
                // before it.
                tl.b("Error while writing hash to byteStream", ioexception);
                break;
            }
        }

        return buffer.toString();
    }

    public final String a(ArrayList arraylist)
    {
        StringBuffer stringbuffer = new StringBuffer();
        Iterator iterator = arraylist.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            String s = (String)iterator.next();
            // Locale.US keeps lowercasing the same whatever the device locale. The newline after
            // each string, including the last, makes every string exactly one line.
            stringbuffer.append(s.toLowerCase(Locale.US));
            stringbuffer.append('\n');
        } while(true);
        return a(stringbuffer.toString());
    }
}
