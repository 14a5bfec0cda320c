/*
 * Holds one protocol-buffer message with fields numbered 1 to 45 plus 201, each kept in a nullable
 * wrapper where null means absent. computeSerializedSize, writeTo and mergeFrom all walk the same
 * field list. The first two skip null fields and must agree byte for byte, because output buffers
 * are sized from the computed value. mergeFrom fills fields from a reader tag by tag. Field 43 is
 * a repeated array of f messages, 38 and 201 hold nested g and j messages, 26 is an int32 limited
 * to 0 to 6 when parsed, and 28 is a boolean. Private fields can only be set by parsing, so they
 * pass through a read-then-write round trip unchanged.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class e extends MessageNano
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
    /**
     * E is parsed only for values 0 to 6, but the size and write methods emit whatever is stored.
     * A value assigned directly outside that range is still serialized, and a negative one costs
     * 10 value bytes.
     */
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
    /**
     * S and V stay null until their field is first parsed. From then on the same object is reused,
     * so later records merge into it.
     */
    private g S;
    public Long w = null;
    public Long x = null;
    public Long y = null;
    public Long z = null;
    public Long A = null;
    public Long B = null;
    /**
     * mergeFrom treats a null C as empty and grows it by copying into a new, longer array. Newly
     * parsed entries therefore follow the existing ones in order.
     */
    public f[] C;
    private j V;

    /**
     * A cachedSize of -1 marks the size as not yet computed, so the base class calls
     * computeSerializedSize the first time a size is needed.
     */
    public e()
    {
        C = f.b();
        V = null;
        cachedSize = -1;
    }

    /**
     * For each non-null field, adds the bytes of its tag plus its encoded value. Example: c = 300
     * on field 3 costs 1 tag byte (24) plus a 2-byte varint, 3 bytes in all. a set to "abc" on
     * field 1 costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all. A negative int64 always
     * takes 10 value bytes.
     */
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if(a != null)
            i += CodedOutputByteBufferNano.computeStringSize(1, a);
        if(b != null)
            i += CodedOutputByteBufferNano.computeStringSize(2, b);
        if(c != null)
            i += CodedOutputByteBufferNano.computeInt64Size(3, c);
        if(J != null)
            i += CodedOutputByteBufferNano.computeInt64Size(4, J);
        if(d != null)
            i += CodedOutputByteBufferNano.computeInt64Size(5, d);
        if(e != null)
            i += CodedOutputByteBufferNano.computeInt64Size(6, e);
        if(K != null)
            i += CodedOutputByteBufferNano.computeInt64Size(7, K);
        if(L != null)
            i += CodedOutputByteBufferNano.computeInt64Size(8, L);
        if(M != null)
            i += CodedOutputByteBufferNano.computeInt64Size(9, M);
        if(N != null)
            i += CodedOutputByteBufferNano.computeInt64Size(10, N);
        if(O != null)
            i += CodedOutputByteBufferNano.computeInt64Size(11, O);
        if(f_2 != null)
            i += CodedOutputByteBufferNano.computeInt64Size(12, f_2);
        if(P != null)
            i += CodedOutputByteBufferNano.computeStringSize(13, P);
        if(g != null)
            i += CodedOutputByteBufferNano.computeInt64Size(14, g);
        if(h != null)
            i += CodedOutputByteBufferNano.computeInt64Size(15, h);
        // The local total i hides the field of the same name, so the field is reached through
        // this.i; plain i here would name the int total. Field 16 set to 1 costs 3 bytes, because
        // its tag 128 needs two varint bytes.
        if(this.i != null)
            i += CodedOutputByteBufferNano.computeInt64Size(16, this.i);
        if(j != null)
            i += CodedOutputByteBufferNano.computeInt64Size(17, j);
        if(Q != null)
            i += CodedOutputByteBufferNano.computeInt64Size(18, Q);
        if(R != null)
            i += CodedOutputByteBufferNano.computeInt64Size(19, R);
        if(k != null)
            i += CodedOutputByteBufferNano.computeInt64Size(20, k);
        if(T != null)
            i += CodedOutputByteBufferNano.computeInt64Size(21, T);
        if(l != null)
            i += CodedOutputByteBufferNano.computeInt64Size(22, l);
        if(m != null)
            i += CodedOutputByteBufferNano.computeInt64Size(23, m);
        if(D != null)
            i += CodedOutputByteBufferNano.computeStringSize(24, D);
        if(G != null)
            i += CodedOutputByteBufferNano.computeInt64Size(25, G);
        // A value from 0 to 6 costs one byte after the two-byte tag 208, 3 bytes in all.
        if(E != null)
            i += CodedOutputByteBufferNano.computeInt32Size(26, E.intValue());
        if(n != null)
            i += CodedOutputByteBufferNano.computeStringSize(27, n);
        // A bool is always a single varint byte, so its value need not be examined: 2 tag bytes
        // for field 28 plus 1.
        if(F != null)
            i += CodedOutputByteBufferNano.computeTagSize(28) + 1;
        if(o != null)
            i += CodedOutputByteBufferNano.computeStringSize(29, o);
        if(U != null)
            i += CodedOutputByteBufferNano.computeStringSize(30, U);
        if(p != null)
            i += CodedOutputByteBufferNano.computeInt64Size(31, p);
        if(q != null)
            i += CodedOutputByteBufferNano.computeInt64Size(32, q);
        if(r != null)
            i += CodedOutputByteBufferNano.computeInt64Size(33, r);
        if(s != null)
            i += CodedOutputByteBufferNano.computeStringSize(34, s);
        if(t != null)
            i += CodedOutputByteBufferNano.computeInt64Size(35, t);
        if(u != null)
            i += CodedOutputByteBufferNano.computeInt64Size(36, u);
        if(v != null)
            i += CodedOutputByteBufferNano.computeInt64Size(37, v);
        // A nested message costs its tag, a varint holding its length, and the nested message's
        // own computed size.
        if(S != null)
            i += CodedOutputByteBufferNano.computeMessageSize(38, S);
        if(w != null)
            i += CodedOutputByteBufferNano.computeInt64Size(39, w);
        if(x != null)
            i += CodedOutputByteBufferNano.computeInt64Size(40, x);
        if(y != null)
            i += CodedOutputByteBufferNano.computeInt64Size(41, y);
        if(z != null)
            i += CodedOutputByteBufferNano.computeInt64Size(42, z);
        // Each non-null entry counts as its own field-43 record; null slots are skipped here and
        // in writeTo. Example: C of length 3 with one null slot adds two records.
        if(C != null && C.length > 0)
        {
            for(int j = 0; j < C.length; j++)
            {
                f entry = C[j];
                if(entry != null)
                    i += CodedOutputByteBufferNano.computeMessageSize(43, entry);
            }

        }
        if(A != null)
            i += CodedOutputByteBufferNano.computeInt64Size(44, A);
        if(B != null)
            i += CodedOutputByteBufferNano.computeInt64Size(45, B);
        if(V != null)
            i += CodedOutputByteBufferNano.computeMessageSize(201, V);
        return i;
    }

    /**
     * Reads tags until 0 (end of input) or a tag that ends a group. A tag is field number
     * times 8 plus wire type: 10 is field 1 length-delimited, 24 is field 3 varint, 1610 is field
     * 201 length-delimited. A field seen twice keeps the later value.
     */
    public final e mergeFrom(CodedInputByteBufferNano protoReader) throws IOException
    {
        do
        {
            // readTag returns 0 when no bytes remain up to the current limit, which ends the loop
            // through case 0.
            int i = protoReader.readTag();
            switch(i)
            {
            case 0:
                return this;

            case 10:
                a = protoReader.readString();
                break;

            case 18:
                b = protoReader.readString();
                break;

            case 24:
                c = protoReader.readInt64();
                break;

            case 32:
                J = protoReader.readInt64();
                break;

            case 40:
                d = protoReader.readInt64();
                break;

            case 48:
                e = protoReader.readInt64();
                break;

            case 56:
                K = protoReader.readInt64();
                break;

            case 64:
                L = protoReader.readInt64();
                break;

            case 72:
                M = protoReader.readInt64();
                break;

            case 80:
                N = protoReader.readInt64();
                break;

            case 88:
                O = protoReader.readInt64();
                break;

            case 96:
                f_2 = protoReader.readInt64();
                break;

            case 106:
                P = protoReader.readString();
                break;

            case 112:
                g = protoReader.readInt64();
                break;

            case 120:
                h = protoReader.readInt64();
                break;

            // Tags from 128 upward take two bytes on the wire, but readTag returns the whole
            // decoded value, so field 16 still matches as 16 times 8 plus 0.
            case 128:
                this.i = protoReader.readInt64();
                break;

            case 136:
                j = protoReader.readInt64();
                break;

            case 144:
                Q = protoReader.readInt64();
                break;

            case 152:
                R = protoReader.readInt64();
                break;

            case 160:
                k = protoReader.readInt64();
                break;

            case 168:
                T = protoReader.readInt64();
                break;

            case 176:
                l = protoReader.readInt64();
                break;

            case 184:
                m = protoReader.readInt64();
                break;

            case 194:
                D = protoReader.readString();
                break;

            case 200:
                G = protoReader.readInt64();
                break;

            case 208:
                // When the value is out of range, E keeps whatever it held before this record.
                int value = protoReader.readInt32();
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
                n = protoReader.readString();
                break;

            case 224:
                F = Boolean.valueOf(protoReader.readBool());
                break;

            case 234:
                o = protoReader.readString();
                break;

            case 242:
                U = protoReader.readString();
                break;

            case 248:
                p = protoReader.readInt64();
                break;

            case 256:
                q = protoReader.readInt64();
                break;

            case 264:
                r = protoReader.readInt64();
                break;

            case 274:
                s = protoReader.readString();
                break;

            case 280:
                t = protoReader.readInt64();
                break;

            case 288:
                u = protoReader.readInt64();
                break;

            case 296:
                v = protoReader.readInt64();
                break;

            case 306:
                // A second field-38 record merges into the existing S instead of replacing it,
                // unlike the scalar fields above.
                if(S == null)
                    S = new g();
                protoReader.readMessage(S);
                break;

            case 312:
                w = protoReader.readInt64();
                break;

            case 320:
                x = protoReader.readInt64();
                break;

            case 328:
                y = protoReader.readInt64();
                break;

            case 336:
                z = protoReader.readInt64();
                break;

            case 346:
                // The count includes the record whose tag was just read, plus the consecutive
                // field-43 tags that follow, and the reader returns to where it was. Example: C
                // already holds 2 entries and 3 records arrive in a row. Then count is 3, the new
                // array has length 5, the old 2 are copied, and slots 2 to 4 are parsed.
                int count = WireFormatNano.getRepeatedFieldArrayLength(protoReader, 346);
                int index = C != null ? C.length : 0;
                f entries[] = new f[index + count];
                if(index != 0)
                    System.arraycopy(C, 0, entries, 0, index);
                // Every entry but the last is followed by readTag, which consumes the next
                // field-43 tag already counted. The last entry is read without it, so the outer
                // loop's readTag sees the field that follows the run.
                while(index < -1 + entries.length) 
                {
                    entries[index] = new f();
                    protoReader.readMessage(entries[index]);
                    protoReader.readTag();
                    index++;
                }
                entries[index] = new f();
                protoReader.readMessage(entries[index]);
                C = entries;
                break;

            case 352:
                A = protoReader.readInt64();
                break;

            case 360:
                B = protoReader.readInt64();
                break;

            case 1610: 
                // As with S, V is created once and reused, so repeated field-201 records merge
                // into one j.
                if(V == null)
                    V = new j();
                protoReader.readMessage(V);
                break;

            // Unknown fields are skipped. At a tag that ends a group, parsing stops and the fields
            // read so far are kept.
            default:
                if(!WireFormatNano.parseUnknownField(protoReader, i))
                    return this;
                break;
            }
        } while(true);
    }

    /**
     * Writes fields in ascending number. Order and null checks must stay in
     * step with the size method.
     */
    public final void writeTo(CodedOutputByteBufferNano protoWriter)
        throws IOException
    {
        if(a != null)
            protoWriter.writeString(1, a);
        if(b != null)
            protoWriter.writeString(2, b);
        if(c != null)
            protoWriter.writeInt64(3, c);
        if(J != null)
            protoWriter.writeInt64(4, J);
        if(d != null)
            protoWriter.writeInt64(5, d);
        if(e != null)
            protoWriter.writeInt64(6, e);
        if(K != null)
            protoWriter.writeInt64(7, K);
        if(L != null)
            protoWriter.writeInt64(8, L);
        if(M != null)
            protoWriter.writeInt64(9, M);
        if(N != null)
            protoWriter.writeInt64(10, N);
        if(O != null)
            protoWriter.writeInt64(11, O);
        if(f_2 != null)
            protoWriter.writeInt64(12, f_2);
        if(P != null)
            protoWriter.writeString(13, P);
        if(g != null)
            protoWriter.writeInt64(14, g);
        if(h != null)
            protoWriter.writeInt64(15, h);
        if(this.i != null)
            protoWriter.writeInt64(16, this.i);
        if(j != null)
            protoWriter.writeInt64(17, j);
        if(Q != null)
            protoWriter.writeInt64(18, Q);
        if(R != null)
            protoWriter.writeInt64(19, R);
        if(k != null)
            protoWriter.writeInt64(20, k);
        if(T != null)
            protoWriter.writeInt64(21, T);
        if(l != null)
            protoWriter.writeInt64(22, l);
        if(m != null)
            protoWriter.writeInt64(23, m);
        if(D != null)
            protoWriter.writeString(24, D);
        if(G != null)
            protoWriter.writeInt64(25, G);
        if(E != null)
            protoWriter.writeInt32(26, E.intValue());
        if(n != null)
            protoWriter.writeString(27, n);
        if(F != null)
            protoWriter.writeBool(28, F.booleanValue());
        if(o != null)
            protoWriter.writeString(29, o);
        if(U != null)
            protoWriter.writeString(30, U);
        if(p != null)
            protoWriter.writeInt64(31, p);
        if(q != null)
            protoWriter.writeInt64(32, q);
        if(r != null)
            protoWriter.writeInt64(33, r);
        if(s != null)
            protoWriter.writeString(34, s);
        if(t != null)
            protoWriter.writeInt64(35, t);
        if(u != null)
            protoWriter.writeInt64(36, u);
        if(v != null)
            protoWriter.writeInt64(37, v);
        if(S != null)
            protoWriter.writeMessage(38, S);
        if(w != null)
            protoWriter.writeInt64(39, w);
        if(x != null)
            protoWriter.writeInt64(40, x);
        if(y != null)
            protoWriter.writeInt64(41, y);
        if(z != null)
            protoWriter.writeInt64(42, z);
        // Entries go out in array order as separate field-43 records, the same encoding mergeFrom
        // appends back into C.
        if(C != null && C.length > 0)
        {
            for(int i = 0; i < C.length; i++)
            {
                f entry = C[i];
                if(entry != null)
                    protoWriter.writeMessage(43, entry);
            }

        }
        if(A != null)
            protoWriter.writeInt64(44, A);
        if(B != null)
            protoWriter.writeInt64(45, B);
        if(V != null)
            protoWriter.writeMessage(201, V);
        super.writeTo(protoWriter);
    }
}
