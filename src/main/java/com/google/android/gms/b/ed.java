/*
 * Packs hashes of a string's space-separated words into bytes, digests those bytes, and keeps at
 * most the first four digest bytes.
 */
package com.google.android.gms.b;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

@rd
public final class ed extends dz
{
    private MessageDigest b;

    public final byte[] a(String s)
    {
        String words[];
        words = s.split(" ");
        byte bytes[];
        // For one word, the hash becomes 4 little-endian bytes: 0x12345678 gives 78 56 34 12. For
        // two to four words, each gets 2 bytes, high half XOR low half, low byte first: 0x12345678
        // gives 4C 44. For five or more, each gets 1 byte, all four bytes XORed: 0x12345678 gives
        // 08. Splitting on single spaces means "" counts as one word.
        if(words.length == 1)
        {
            int hash = p.a(words[0]);
            ByteBuffer bytebuffer = ByteBuffer.allocate(4);
            bytebuffer.order(ByteOrder.LITTLE_ENDIAN);
            bytebuffer.putInt(hash);
            bytes = bytebuffer.array();
        } else
        if(words.length < 5)
        {
            bytes = new byte[words.length << 1];
            for(int j = 0; j < words.length; j++)
            {
                int hash = p.a(words[j]);
                int folded = hash >> 16 ^ hash & 0xffff;
                byte pair[] = {(byte)folded, (byte)(folded >> 8)};
                bytes[j << 1] = pair[0];
                bytes[(j << 1) + 1] = pair[1];
            }

        } else
        {
            bytes = new byte[words.length];
            for(int i = 0; i < words.length; i++)
            {
                int hash = p.a(words[i]);
                bytes[i] = (byte)(hash >> 24 ^ (hash >> 16 & 0xff ^ (hash & 0xff ^ hash >> 8 & 0xff)));
            }

        }
        // b is taken from a() on every call, and a null b yields an empty array. Reset, update and
        // digest run as one step under the lock.
        b = a();
        synchronized(a)
        {
            if(b == null)
            {
                return new byte[0];
            }
            b.reset();
            b.update(bytes);
            byte digestBytes[] = b.digest();
            byte truncated[] = new byte[digestBytes.length <= 4 ? digestBytes.length : 4];
            System.arraycopy(digestBytes, 0, truncated, 0, truncated.length);
            return truncated;
        }
    }
}
