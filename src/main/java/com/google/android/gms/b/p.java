package com.google.android.gms.b;

import java.util.PriorityQueue;

/**
 * Word hashing and shingling for ea and ed. Its int fields are the state that the package-private
 * rounds ad, w and y read and write.
 */
final class p
{
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB, aC;
    int aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ;
    int aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw;
    int ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS;
    int bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp;
    int bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, ca, cb, cc, cd, ce, cf;
    int cg, ch, ci, cj, ck, cl, cm, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, f, g, h, i, j;
    int k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;

    /**
     * The 32-bit FNV-1a hash of the word's UTF-8 bytes.
     */
    static int a(String word)
    {
        int hash = 0x811c9dc5;
        byte bytes[] = word.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for(int i = 0; i < bytes.length; i++)
            hash = (hash ^ (bytes[i] & 0xff)) * 0x01000193;
        return hash;
    }

    /**
     * The words of a line, split at white space; none for a blank line.
     */
    static String[] b(String line)
    {
        String trimmed = line.trim();
        return trimmed.length() == 0 ? new String[0] : trimmed.split("\\s+");
    }

    /**
     * Adds an entry for each shingle of n words (the whole line when it is shorter), ordered by
     * the shingle's hash and then its position, and keeps the max greatest entries in the queue.
     */
    static void a(String words[], int max, int n, PriorityQueue queue)
    {
        int length = Math.min(n, words.length);
        for(int start = 0; start + length <= words.length; start++)
        {
            StringBuilder shingle = new StringBuilder(words[start]);
            for(int i = start + 1; i < start + length; i++)
                shingle.append(' ').append(words[i]);
            String text = shingle.toString();
            queue.add(new ee(start, text, a(text)));
            if(queue.size() > max)
                queue.poll();
        }
    }
}
