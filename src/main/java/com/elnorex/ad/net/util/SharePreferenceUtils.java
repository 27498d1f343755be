/*
 * Reads and writes one private preferences file through NetApplication.context, so it works only
 * after the application's onCreate has run.
 */
package com.elnorex.ad.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnorex.ad.net.NetApplication;

/**
 * The library's preferences file; a value's type follows the default given (Boolean, Integer, else
 * String).
 */
public class SharePreferenceUtils {
    private static SharedPreferences prefs() {
        return NetApplication.context.getSharedPreferences("elnorex", Context.MODE_PRIVATE);
    }

    /**
     * The default's runtime type picks the getter, e.g. get("k", 3) calls getInt and returns an
     * Integer. A null default takes the String branch and gives null when the key is absent.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = prefs();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    /**
     * Uses the same type dispatch as get, so a key should be read with a default of the type it
     * was written with.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // this already sees the new value.
        editor.apply();
    }
}
