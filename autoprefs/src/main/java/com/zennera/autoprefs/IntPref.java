/*
 * Keeps one int entry of SharedPreferences under a fixed key, with a default of 0 unless one is
 * given; get and set route through getInt, getOrDefaultInt and setInt.
 */
package com.zennera.autoprefs;

import android.content.SharedPreferences;

public class IntPref extends BasePref<Integer> {

    /**
     * Used by getInt whenever the key has never been written.
     */
    protected final int defaultValue;

    public IntPref(SharedPreferences prefs, String key) {
        this(prefs, key, 0);
    }

    public IntPref(SharedPreferences prefs, String key, int defaultValue) {
        super(prefs, key);
        this.defaultValue = defaultValue;
    }

    @Override
    public Integer get() {
        return getInt();
    }

    @Override
    public Integer getOrDefault(Integer defaultValue) {
        return getOrDefaultInt(defaultValue);
    }

    @Override
    public void set(Integer value) {
        setInt(value);
    }

    public int getInt() {
        return getOrDefaultInt(defaultValue);
    }

    public int getOrDefaultInt(int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void setInt(int value) {
        // Each call opens a fresh editor, so successive sets are not batched.
        prefs.edit().putInt(key, value).apply();
    }
}
