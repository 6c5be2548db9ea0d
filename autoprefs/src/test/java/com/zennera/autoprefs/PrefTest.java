/*
 * Tests each preference type directly on a Robolectric preferences file named "test". It covers
 * reads with and without a constructor default, getOrDefault, the typed getters and setters, and
 * checks that writes land under the given key.
 */
package com.zennera.autoprefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefTest {

    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);

    @Test
    public void booleanPref() {
        BooleanPref pref = new BooleanPref(prefs, "b");
        // Without a constructor default, a missing boolean reads as false.
        assertFalse(pref.get());
        assertTrue(pref.getOrDefault(true));
        pref.set(true);
        assertTrue(pref.getBoolean());
        assertTrue(prefs.getBoolean("b", false));
    }

    @Test
    public void floatPref() {
        FloatPref pref = new FloatPref(prefs, "f", 1.5F);
        assertEquals(1.5F, pref.getFloat(), 0F);
        // While the key is absent, the argument to getOrDefault wins over the constructor default
        // of 1.5.
        assertEquals(2F, pref.getOrDefault(2F), 0F);
        pref.setFloat(3.5F);
        assertEquals(3.5F, pref.get(), 0F);
        assertEquals(3.5F, prefs.getFloat("f", 0F), 0F);
    }

    @Test
    public void intPref() {
        IntPref pref = new IntPref(prefs, "i");
        assertEquals(0, pref.getInt());
        assertEquals(9, pref.getOrDefaultInt(9));
        pref.set(7);
        assertEquals(7, (int) pref.get());
        assertEquals(7, prefs.getInt("i", 0));
    }

    @Test
    public void longPref() {
        LongPref pref = new LongPref(prefs, "l", 4L);
        assertEquals(4L, (long) pref.get());
        assertEquals(9L, pref.getOrDefaultLong(9L));
        // 2^40 lies outside int range, so this checks that the long is stored untruncated.
        pref.setLong(1L << 40);
        assertEquals(1L << 40, pref.getLong());
        assertEquals(1L << 40, prefs.getLong("l", 0L));
    }

    @Test
    public void stringPref() {
        // This uses the same key as below and reads before any write: with no default, a missing
        // string is null.
        assertNull(new StringPref(prefs, "s").get());
        StringPref pref = new StringPref(prefs, "s", "none");
        assertEquals("x", pref.getOrDefault("x"));
        pref.set("ann");
        assertEquals("ann", pref.get());
        assertEquals("ann", prefs.getString("s", null));
        // Setting null removes the key, after which get falls back to the constructor default
        // "none".
        pref.set(null);
        assertFalse(prefs.contains("s"));
        assertEquals("none", pref.get());
    }
}
