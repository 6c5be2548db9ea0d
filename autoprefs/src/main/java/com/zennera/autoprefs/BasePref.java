/*
 * Base for one typed preference: subclasses read and write the value stored under key in prefs
 * through get, getOrDefault and set.
 */
package com.zennera.autoprefs;

import android.content.SharedPreferences;

/**
 * One SharedPreferences key.
 */
public abstract class BasePref<T> {

    protected final SharedPreferences prefs;
    protected final String key;

    protected BasePref(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public abstract T get();

    public abstract T getOrDefault(T defaultValue);

    public abstract void set(T value);
}
