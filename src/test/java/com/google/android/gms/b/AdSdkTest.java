/*
 * Tests the package's ad SDK classes under Robolectric. It checks the e message's round trip and
 * parsing rules, the shingle hashers ea and ed together with eb's ordering of ee entries, and the
 * ei flags as read through ba, eg and eh. Inputs are built directly, with raw protobuf bytes
 * written through the bytes helper.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.android.gms.ads.internal.ba;
import com.google.android.gms.ads.internal.request.AdRequestInfoParcel;
import com.google.protobuf.nano.MessageNano;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    /**
     * Narrows each int to a byte, so values above 0x7f can be written as plain hex literals.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void aMessageReadsBackWhatItWrote() throws Exception {
        e message = new e();
        message.a = "app";
        message.D = "text";
        message.c = 1234567890123L;
        message.B = -5L;
        message.E = 3;
        message.F = true;
        message.C = new f[] {new f(), new f(), new f()};
        // Fields 38 and 201 are private: they come in as bytes (tags 306 and 1610, empty).
        e withNested = MessageNano.mergeFrom(new e(), bytes(0xb2, 0x02, 0x00, 0xca, 0x0c, 0x00));
        // Tag 306 is 38 × 8 + 2 and tag 1610 is 201 × 8 + 2: length-delimited fields, each of
        // length 0, which must come back byte for byte.
        byte[] nested = MessageNano.toByteArray(withNested);
        assertArrayEquals(bytes(0xb2, 0x02, 0x00, 0xca, 0x0c, 0x00), nested);

        e read = MessageNano.mergeFrom(new e(), MessageNano.toByteArray(message));
        assertEquals("app", read.a);
        assertEquals("text", read.D);
        assertEquals(Long.valueOf(1234567890123L), read.c);
        assertEquals(Long.valueOf(-5L), read.B);
        assertEquals(Integer.valueOf(3), read.E);
        assertEquals(Boolean.TRUE, read.F);
        assertEquals(3, read.C.length);
        // Equal sizes show that the parsed copy writes out neither more nor less than the
        // original.
        assertEquals(message.getSerializedSize(), MessageNano.toByteArray(read).length);
    }

    @Test
    public void unknownFieldsAreSkippedRepeatedBlocksAppendAndOutOfRangeEnumsAreIgnored() throws Exception {
        // field 1 "a", unknown field 50 varint 7, field 3 varint 9
        e read = MessageNano.mergeFrom(new e(), bytes(0x0a, 0x01, 'a', 0x90, 0x03, 0x07, 0x18, 0x09));
        // The unknown field between the two known ones is skipped, and both known fields are still
        // read.
        assertEquals("a", read.a);
        assertEquals(Long.valueOf(9), read.c);
        // two entries of field 43, field 1, one more entry of field 43
        read = MessageNano.mergeFrom(new e(), bytes(0xda, 0x02, 0x00, 0xda, 0x02, 0x00, 0x0a, 0x01, 'b', 0xda, 0x02, 0x00));
        // Entries of field 43 from separate blocks are appended, giving three even though field 1
        // sits between them.
        assertEquals(3, read.C.length);
        assertEquals("b", read.a);
        // field 26 = 2, then field 26 = 9 (out of range)
        read = MessageNano.mergeFrom(new e(), bytes(0xd0, 0x01, 0x02, 0xd0, 0x01, 0x09));
        // The out-of-range 9 is dropped and the earlier 2 is kept.
        assertEquals(Integer.valueOf(2), read.E);
    }

    @Test
    public void textsHashToUrlSafeBase64OfFourBytesAShingle() {
        ArrayList<String> texts = new ArrayList<>(Arrays.asList("The quick brown fox", "jumps over the lazy dog",
                "one two three four five six seven eight"));
        String hash = new ea(10).a(texts);
        // one shingle for each short line, three for the eight-word line: 5 x 4 bytes = 20 bytes
        assertEquals(28, hash.length());
        // The URL-safe alphabet uses - and _ in place of + and /, with = for padding.
        assertTrue(hash.matches("[A-Za-z0-9_=-]+"));
        // A copy of the list gives the same string, so the result depends only on the text.
        assertEquals(hash, new ea(10).a(new ArrayList<>(texts)));
        assertNotEquals(hash, new ea(10).a(new ArrayList<>(Collections.singletonList("another text"))));
        // at most two shingles kept: 8 bytes
        assertEquals(12, new ea(2).a(texts).length());
        // Blank lines split into no words and so give no shingles, which yields an empty string.
        assertEquals("", new ea(10).a(new ArrayList<>(Arrays.asList("", ""))));

        ed hasher = new ed();
        // Each ed hash is four bytes, however many words the text has.
        assertEquals(4, hasher.a("word").length);
        assertEquals(4, hasher.a("two words here").length);
        assertEquals(4, hasher.a("one two three four five").length);
        assertFalse(Arrays.equals(hasher.a("word"), hasher.a("other")));

        eb order = new eb(null);
        // With equal hashes the order falls back to position; here the position lies beyond the
        // int range and still sorts after 0.
        assertTrue(order.compare(new ee(0, "a", 7), new ee(3_000_000_000L, "b", 7)) < 0);
        // The hash order holds at the ends of the int range: MIN_VALUE sorts below 1.
        assertTrue(order.compare(new ee(0, "a", Integer.MIN_VALUE), new ee(0, "b", 1)) < 0);
    }

    @Test
    public void flagsReadTheirDefaultsUntilTheStoreOpensThenTheirPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        ei number = ei.a(0, "test:number", 5);
        ei size = ei.a(0, "test:size", 6L);
        ei on = ei.a(0, "test:on", Boolean.TRUE);
        ei first = ei.a(0, "test:first");
        ei second = ei.b(0, "test:second");
        // Before the store opens, flags return their defaults and no list flags are reported.
        assertEquals(5, ba.n().a(number));
        assertEquals(Collections.emptyList(), ba.m().a());

        // commit writes synchronously, so the values are in place before ba.n().a(context) opens
        // the store.
        context.getSharedPreferences("google_ads_flags", 0).edit().putInt("test:number", 9)
                .putBoolean("test:on", false).putString("test:first", "x").putString("test:second", "y").commit();
        ba.n().a(context);
        assertEquals(9, ba.n().a(number));
        // test:size has no stored preference, so its default still applies after the store opens.
        assertEquals(6L, ba.n().a(size));
        assertEquals(false, ba.n().a(on));
        // Only the flag made with ei.a(0, name) appears in a(); b() lists it and the ei.b flag.
        assertEquals(Collections.singletonList("x"), ba.m().a());
        assertEquals(Arrays.asList("x", "y"), ba.m().b());

        assertEquals("default", new eg().a());
        // An empty string falls back to the default, just as no argument does.
        assertEquals("default", new eg("").a());
        assertEquals("x", new eg("x").a());
        AdRequestInfoParcel parcel = new AdRequestInfoParcel();
        assertEquals(Collections.emptyList(), new eh().a(parcel));
        parcel.x = new ArrayList<>(Collections.singletonList("k"));
        // Once set, parcel.x comes back as the same list object, not a copy.
        assertSame(parcel.x, new eh().a(parcel));
    }
}
