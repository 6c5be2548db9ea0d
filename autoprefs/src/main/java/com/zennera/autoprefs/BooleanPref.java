/*
 * Wraps one boolean entry of SharedPreferences under a fixed key, falling back to a default set at
 * construction (false if omitted); the boxed overrides delegate to the primitive methods.
 */
package com.zennera.autoprefs;

import android.content.SharedPreferences;

public class BooleanPref extends BasePref<Boolean> {

    protected final boolean defaultValue;

    public BooleanPref(SharedPreferences prefs, String key) {
        this(prefs, key, false);
    }

    public BooleanPref(SharedPreferences prefs, String key, boolean defaultValue) {
        super(prefs, key);
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean get() {
        return getBoolean();
    }

    @Override
    public Boolean getOrDefault(Boolean defaultValue) {
        return getOrDefaultBoolean(defaultValue);
    }

    @Override
    public void set(Boolean value) {
        setBoolean(value);
    }

    public boolean getBoolean() {
        return getOrDefaultBoolean(defaultValue);
    }

    public boolean getOrDefaultBoolean(boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void setBoolean(boolean value) {
        // apply() updates the in-memory store at once and writes to disk in the background.
        prefs.edit().putBoolean(key, value).apply();
    }
}
