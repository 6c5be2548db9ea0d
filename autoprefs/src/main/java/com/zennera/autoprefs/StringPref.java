/*
 * Wraps one String entry of SharedPreferences under a fixed key; unlike the numeric wrappers it
 * has no primitive variants, and its default may be null.
 */
package com.zennera.autoprefs;

import android.content.SharedPreferences;

public class StringPref extends BasePref<String> {

    protected final String defaultValue;

    public StringPref(SharedPreferences prefs, String key) {
        this(prefs, key, null);
    }

    public StringPref(SharedPreferences prefs, String key, String defaultValue) {
        super(prefs, key);
        this.defaultValue = defaultValue;
    }

    @Override
    public String get() {
        return getOrDefault(defaultValue);
    }

    @Override
    public String getOrDefault(String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public void set(String value) {
        // In SharedPreferences, putting null removes the key, so a later get() returns the
        // default.
        prefs.edit().putString(key, value).apply();
    }
}
