/*
 * Wraps one float entry of SharedPreferences under a fixed key, defaulting to 0F unless a default
 * is given; the boxed overrides unbox into the primitive methods.
 */
package com.zennera.autoprefs;

import android.content.SharedPreferences;

public class FloatPref extends BasePref<Float> {

    protected final float defaultValue;

    public FloatPref(SharedPreferences prefs, String key) {
        this(prefs, key, 0F);
    }

    public FloatPref(SharedPreferences prefs, String key, float defaultValue) {
        super(prefs, key);
        this.defaultValue = defaultValue;
    }

    @Override
    public Float get() {
        return getFloat();
    }

    @Override
    public Float getOrDefault(Float defaultValue) {
        return getOrDefaultFloat(defaultValue);
    }

    @Override
    public void set(Float value) {
        setFloat(value);
    }

    public float getFloat() {
        return getOrDefaultFloat(defaultValue);
    }

    public float getOrDefaultFloat(float defaultValue) {
        // If the key holds a value that is not a float, SharedPreferences throws
        // ClassCastException.
        return prefs.getFloat(key, defaultValue);
    }

    public void setFloat(float value) {
        prefs.edit().putFloat(key, value).apply();
    }
}
