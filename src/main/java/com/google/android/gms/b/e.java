package com.google.android.gms.b;

/**
 * Each field is sent only when non-null, so null means absent and nothing is written for it.
 */
public final class e extends al
{
    public String a = null;
    public String b = null;
    public Long c = null;
    private Long J = null;
    public Long d = null;
    public Long e = null;
    private Long K = null;
    private Long L = null;
    private Long M = null;
    private Long N = null;
    private Long O = null;
    public Long f_2 = null;
    private String P = null;
    public Long g = null;
    public Long h = null;
    public Long i = null;
    public Long j = null;
    private Long Q = null;
    private Long R = null;
    public Long k = null;
    private Long T = null;
    public Long l = null;
    public Long m = null;
    public String D = null;
    public Long G = null;
    public Integer E = null;
    public String n = null;
    public Boolean F = null;
    public String o = null;
    private String U = null;
    public Long p = null;
    public Long q = null;
    public Long r = null;
    public String s = null;
    public Long t = null;
    public Long u = null;
    public Long v = null;
    private g S;
    public Long w = null;
    public Long x = null;
    public Long y = null;
    public Long z = null;
    public Long A = null;
    public Long B = null;
    public f[] C;
    private j V;

    /**
     * Size and write treat a null C and an empty C alike: the field is skipped.
     */
    public e()
    {
        C = f.b();
        V = null;
        I = -1;
    }

    /**
     * Returns the encoded size. Each field here must match the writer below in field number and
     * null check, or the size will disagree with the bytes written.
     */
    protected final int a()
    {
        int i = super.a();
        if(a != null)
            i += aj.b(1, a);
        if(b != null)
            i += aj.b(2, b);
        if(c != null)
            i += aj.b(3, c);
        if(J != null)
            i += aj.b(4, J);
        if(d != null)
            i += aj.b(5, d);
        if(e != null)
            i += aj.b(6, e);
        if(K != null)
            i += aj.b(7, K);
        if(L != null)
            i += aj.b(8, L);
        if(M != null)
            i += aj.b(9, M);
        if(N != null)
            i += aj.b(10, N);
        if(O != null)
            i += aj.b(11, O);
        if(f_2 != null)
            i += aj.b(12, f_2);
        if(P != null)
            i += aj.b(13, P);
        if(g != null)
            i += aj.b(14, g);
        if(h != null)
            i += aj.b(15, h);
        if(this.i != null)
            i += aj.b(16, this.i);
        if(j != null)
            i += aj.b(17, j);
        if(Q != null)
            i += aj.b(18, Q);
        if(R != null)
            i += aj.b(19, R);
        if(k != null)
            i += aj.b(20, k);
        if(T != null)
            i += aj.b(21, T);
        if(l != null)
            i += aj.b(22, l);
        if(m != null)
            i += aj.b(23, m);
        if(D != null)
            i += aj.b(24, D);
        if(G != null)
            i += aj.b(25, G);
        if(E != null)
            i += aj.b(26, E.intValue());
        if(n != null)
            i += aj.b(27, n);
        // A boolean costs its tag plus one byte for the value.
        if(F != null)
            i += aj.b(28) + 1;
        if(o != null)
            i += aj.b(29, o);
        if(U != null)
            i += aj.b(30, U);
        if(p != null)
            i += aj.b(31, p);
        if(q != null)
            i += aj.b(32, q);
        if(r != null)
            i += aj.b(33, r);
        if(s != null)
            i += aj.b(34, s);
        if(t != null)
            i += aj.b(35, t);
        if(u != null)
            i += aj.b(36, u);
        if(v != null)
            i += aj.b(37, v);
        if(S != null)
            i += aj.b(38, S);
        if(w != null)
            i += aj.b(39, w);
        if(x != null)
            i += aj.b(40, x);
        if(y != null)
            i += aj.b(41, y);
        if(z != null)
            i += aj.b(42, z);
        // Each non-null entry adds its own tag and length. Null entries are skipped, as in the
        // writer.
        if(C != null && C.length > 0)
        {
            for(int j = 0; j < C.length; j++)
            {
                f entry = C[j];
                if(entry != null)
                    i += aj.b(43, entry);
            }

        }
        if(A != null)
            i += aj.b(44, A);
        if(B != null)
            i += aj.b(45, B);
        if(V != null)
            i += aj.b(201, V);
        return i;
    }

    /**
     * Reads tags until 0 (end of input) or a tag the base class refuses. A tag is field number
     * times 8 plus wire type: 10 is field 1 length-delimited, 24 is field 3 varint, 1610 is field
     * 201 length-delimited. A field seen twice keeps the later value.
     */
    public final as a(ai protoReader)
    {
        do
        {
            int i = protoReader.a();
            switch(i)
            {
            case 0:
                return this;

            case 10:
                a = protoReader.e();
                break;

            case 18:
                b = protoReader.e();
                break;

            case 24:
                c = protoReader.h();
                break;

            case 32:
                J = protoReader.h();
                break;

            case 40:
                d = protoReader.h();
                break;

            case 48:
                e = protoReader.h();
                break;

            case 56:
                K = protoReader.h();
                break;

            case 64:
                L = protoReader.h();
                break;

            case 72:
                M = protoReader.h();
                break;

            case 80:
                N = protoReader.h();
                break;

            case 88:
                O = protoReader.h();
                break;

            case 96:
                f_2 = protoReader.h();
                break;

            case 106:
                P = protoReader.e();
                break;

            case 112:
                g = protoReader.h();
                break;

            case 120:
                h = protoReader.h();
                break;

            case 128:
                this.i = protoReader.h();
                break;

            case 136:
                j = protoReader.h();
                break;

            case 144:
                Q = protoReader.h();
                break;

            case 152:
                R = protoReader.h();
                break;

            case 160:
                k = protoReader.h();
                break;

            case 168:
                T = protoReader.h();
                break;

            case 176:
                l = protoReader.h();
                break;

            case 184:
                m = protoReader.h();
                break;

            case 194:
                D = protoReader.e();
                break;

            case 200:
                G = protoReader.h();
                break;

            case 208:
                // Field 26. An out-of-range value also leaves any earlier E in place.
                int value = protoReader.g();
                // values outside the known range are ignored
                switch(value)
                {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    E = Integer.valueOf(value);
                    break;
                }
                break;

            case 218:
                n = protoReader.e();
                break;

            case 224:
                F = Boolean.valueOf(protoReader.d());
                break;

            case 234:
                o = protoReader.e();
                break;

            case 242:
                U = protoReader.e();
                break;

            case 248:
                p = protoReader.h();
                break;

            case 256:
                q = protoReader.h();
                break;

            case 264:
                r = protoReader.h();
                break;

            case 274:
                s = protoReader.e();
                break;

            case 280:
                t = protoReader.h();
                break;

            case 288:
                u = protoReader.h();
                break;

            case 296:
                v = protoReader.h();
                break;

            // A second field 38 is read into the existing S rather than a new one.
            case 306:
                if(S == null)
                    S = new g();
                protoReader.a(S);
                break;

            case 312:
                w = protoReader.h();
                break;

            case 320:
                x = protoReader.h();
                break;

            case 328:
                y = protoReader.h();
                break;

            case 336:
                z = protoReader.h();
                break;

            // Field 43 appends: earlier entries are copied, then count new ones follow. With 2
            // existing and count 3, entries has 5 slots and slots 2 to 4 are filled.
            case 346:
                int count = au.a(protoReader, 346);
                int index = C != null ? C.length : 0;
                f entries[] = new f[index + count];
                if(index != 0)
                    System.arraycopy(C, 0, entries, 0, index);
                // A tag is read after every entry but the last. The tag after the last entry is
                // left for the outer loop to read.
                while(index < -1 + entries.length) 
                {
                    entries[index] = new f();
                    protoReader.a(entries[index]);
                    protoReader.a();
                    index++;
                }
                entries[index] = new f();
                protoReader.a(entries[index]);
                C = entries;
                break;

            case 352:
                A = protoReader.h();
                break;

            case 360:
                B = protoReader.h();
                break;

            // Field 201 is read into the existing V when there is one.
            case 1610: 
                if(V == null)
                    V = new j();
                protoReader.a(V);
                break;

            // Unknown tags go to the base class. If it declines, parsing stops and the fields read
            // so far are kept.
            default:
                if(!super.a(protoReader, i))
                    return this;
                break;
            }
        } while(true);
    }

    /**
     * Writes fields in ascending number, base-class data last. Order and null checks must stay in
     * step with the size method.
     */
    public final void a(aj protoWriter)
        throws ak
    {
        if(a != null)
            protoWriter.a(1, a);
        if(b != null)
            protoWriter.a(2, b);
        if(c != null)
            protoWriter.a(3, c);
        if(J != null)
            protoWriter.a(4, J);
        if(d != null)
            protoWriter.a(5, d);
        if(e != null)
            protoWriter.a(6, e);
        if(K != null)
            protoWriter.a(7, K);
        if(L != null)
            protoWriter.a(8, L);
        if(M != null)
            protoWriter.a(9, M);
        if(N != null)
            protoWriter.a(10, N);
        if(O != null)
            protoWriter.a(11, O);
        if(f_2 != null)
            protoWriter.a(12, f_2);
        if(P != null)
            protoWriter.a(13, P);
        if(g != null)
            protoWriter.a(14, g);
        if(h != null)
            protoWriter.a(15, h);
        if(this.i != null)
            protoWriter.a(16, this.i);
        if(j != null)
            protoWriter.a(17, j);
        if(Q != null)
            protoWriter.a(18, Q);
        if(R != null)
            protoWriter.a(19, R);
        if(k != null)
            protoWriter.a(20, k);
        if(T != null)
            protoWriter.a(21, T);
        if(l != null)
            protoWriter.a(22, l);
        if(m != null)
            protoWriter.a(23, m);
        if(D != null)
            protoWriter.a(24, D);
        if(G != null)
            protoWriter.a(25, G);
        if(E != null)
            protoWriter.a(26, E.intValue());
        if(n != null)
            protoWriter.a(27, n);
        if(F != null)
            protoWriter.a(28, F.booleanValue());
        if(o != null)
            protoWriter.a(29, o);
        if(U != null)
            protoWriter.a(30, U);
        if(p != null)
            protoWriter.a(31, p);
        if(q != null)
            protoWriter.a(32, q);
        if(r != null)
            protoWriter.a(33, r);
        if(s != null)
            protoWriter.a(34, s);
        if(t != null)
            protoWriter.a(35, t);
        if(u != null)
            protoWriter.a(36, u);
        if(v != null)
            protoWriter.a(37, v);
        if(S != null)
            protoWriter.a(38, S);
        if(w != null)
            protoWriter.a(39, w);
        if(x != null)
            protoWriter.a(40, x);
        if(y != null)
            protoWriter.a(41, y);
        if(z != null)
            protoWriter.a(42, z);
        if(C != null && C.length > 0)
        {
            for(int i = 0; i < C.length; i++)
            {
                f entry = C[i];
                if(entry != null)
                    protoWriter.a(43, entry);
            }

        }
        if(A != null)
            protoWriter.a(44, A);
        if(B != null)
            protoWriter.a(45, B);
        if(V != null)
            protoWriter.a(201, V);
        super.a(protoWriter);
    }
}
