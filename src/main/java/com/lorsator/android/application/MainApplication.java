/*
 * Holds app-wide state in statics: the context, a pin, foreground flags and a two-layer key-value
 * cache. onCreate stores the context and sets up Prefs, the dialog library and the Retrofit
 * singleton, and the static helpers assume it has already run. A cached value lives either in a
 * per-run HashMap or in Prefs, where an optional expiry is stored under the key plus EXPIRY.
 */
package com.lorsator.android.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hss01248.dialog.StyledDialog;
import com.lorsator.android.R;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApiSingleton;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MainApplication extends Application {
    /**
     * Expiry is kept in epoch milliseconds; 0 or an absent entry means the value never expires.
     */
    private static final String EXPIRY = "#expiry";
    private static Context context;
    /**
     * Checked before Prefs, so a per-run value hides a persisted one stored under the same key.
     */
    private static final Map<String, String> memoryCache = new HashMap<>();
    private static boolean foreground;
    private static boolean background;
    private static String pin;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Prefs.init(context);
        StyledDialog.init(this);
        RetrofitApiSingleton.getInstance().init();
    }

    public static Context getContext() {
        return context;
    }

    /** The server that serves link.php; the setting "lorsator.main_url" overrides the resource. */
    public static String getMainUrl() {
        return System.getProperty("lorsator.main_url", context.getString(R.string.main_url));
    }

    public static String getUrlPrefix() {
        String cached = getFromCache("urlprefix");
        List<String> prefixes = cached == null ? null : new Gson().fromJson(cached, new TypeToken<List<String>>() {}.getType());
        // An empty or absent list falls back to the main URL. For example, a cached ["p/", "q"]
        // gives "p/", and one trailing slash is then removed, giving "p".
        String prefix = prefixes == null || prefixes.isEmpty() ? getMainUrl() : prefixes.get(0);
        return prefix.endsWith("/") ? prefix.substring(0, prefix.length() - 1) : prefix;
    }

    public static String getUrlPrefix(Activity activity) {
        return getUrlPrefix();
    }

    public static String getFromCache(String key) {
        if (memoryCache.containsKey(key)) return memoryCache.get(key);
        long expiry = Prefs.getLong(key + EXPIRY, 0);
        // For example, a value stored with Calendar.HOUR and 2 is returned for two hours; the
        // first read after that deletes the value and its expiry and returns null.
        if (expiry != 0 && System.currentTimeMillis() > expiry) {
            removeFromCache(key);
            return null;
        }
        return Prefs.getString(key, null);
    }

    public static void putToCache(String key, String value) {
        putToCache(key, value, true);
    }

    /** persist false keeps the value for this run of the app only. */
    public static void putToCache(String key, String value, boolean persist) {
        if (persist) {
            // Clears any per-run copy and any old expiry, so the new value is read back from Prefs
            // and never expires.
            memoryCache.remove(key);
            Prefs.remove(key + EXPIRY);
            Prefs.putString(key, value);
        } else {
            memoryCache.put(key, value);
        }
    }

    /** Keeps the value until now plus amount of calendarField. */
    public static void putToCache(String key, String value, int calendarField, int amount) {
        // Must run before the expiry is written, because the persisting call removes any expiry
        // key.
        putToCache(key, value, true);
        Calendar expiry = Calendar.getInstance();
        expiry.add(calendarField, amount);
        Prefs.putLong(key + EXPIRY, expiry.getTimeInMillis());
    }

    public static void removeFromCache(String key) {
        memoryCache.remove(key);
        Prefs.remove(key);
        Prefs.remove(key + EXPIRY);
    }

    public static NumberFormat getFormat() {
        // Indonesian symbols group thousands with dots and the pattern has no fraction part, so
        // 1234567 prints as 1.234.567.
        return new DecimalFormat("#,###", new DecimalFormatSymbols(new Locale("in", "ID")));
    }

    public static String getAuth() {
        return getFromCache("Authorization");
    }

    public static void setAuth(String authorization) {
        putToCache("Authorization", authorization, true);
    }

    public static String getPin() {
        return pin;
    }

    public static void setPin(String pin) {
        MainApplication.pin = pin;
    }

    public static boolean isForeground() {
        return foreground;
    }

    public static void setForeground(boolean foreground) {
        MainApplication.foreground = foreground;
    }

    public static void setBackground(boolean background) {
        MainApplication.background = background;
    }
}
