/*
 * Keeps one long entry of SharedPreferences under a fixed key, defaulting to 0L; the boxed Long
 * methods unbox and forward to the primitive ones.
 */
package com.zennera.autoprefs;

import android.content.SharedPreferences;

public class LongPref extends BasePref<Long> {

    protected final long defaultValue;

    public LongPref(SharedPreferences prefs, String key) {
        this(prefs, key, 0L);
    }

    public LongPref(SharedPreferences prefs, String key, long defaultValue) {
        super(prefs, key);
        this.defaultValue = defaultValue;
    }

    @Override
    public Long get() {
        return getLong();
    }

    @Override
    public Long getOrDefault(Long defaultValue) {
        return getOrDefaultLong(defaultValue);
    }

    @Override
    public void set(Long value) {
        setLong(value);
    }

    public long getLong() {
        return getOrDefaultLong(defaultValue);
    }

    public long getOrDefaultLong(long defaultValue) {
        // Returns the passed default only when the key is absent, not when the stored value is 0.
        return prefs.getLong(key, defaultValue);
    }

    public void setLong(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
