/*
 * Wraps one static SharedPreferences file, named after the package, which init opens and the
 * static helpers then read and write. init must run before any other method, because every helper
 * dereferences the field it sets. Writes use apply, so the in-memory values change at once and
 * later reads see them while the disk write finishes in the background.
 */
package com.lorsator.android.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences store. MainApplication's cache lives here, so clear() logs the
 * user out.
 */
public class Prefs {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static boolean contains(String key) {
        return preferences.contains(key);
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Removes every key in this file only; Printooth keeps its printer in a separate file that
     * this call does not touch.
     */
    public static void clear() {
        preferences.edit().clear().apply();
    }
}
