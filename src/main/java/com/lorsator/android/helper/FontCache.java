/*
 * Process-wide cache of asset fonts: the first get for a name loads the file and stores the
 * Typeface in a map, and later calls for that name return the stored one.
 */
package com.lorsator.android.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Loads fonts from assets/fonts/<name>.ttf once and reuses the Typeface. */
public class FontCache {
    private static final String TAG = "FontCache";
    private static FontCache instance;

    private final Context context;
    private final Map<String, Typeface> fonts = new HashMap<>();

    private FontCache(Context context) {
        // The application context is kept so that the cache does not hold an activity for the life
        // of the process.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the context from the first call is used; contexts passed later are ignored.
     */
    public static synchronized FontCache getInstance(Context context) {
        if (instance == null) {
            instance = new FontCache(context);
        }

        return instance;
    }

    /** Returns the font named name ("regular", "semibold", "bold", ...), or null if it is missing. */
    public synchronized Typeface get(String name) {
        Typeface typeface = fonts.get(name);
        if (typeface == null) {
            try {
                // E.g. get("bold") loads fonts/bold.ttf.
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
                fonts.put(name, typeface);
            } catch (RuntimeException e) {
                Log.e(TAG, "get: font asset not found: " + name, e);
                return null;
            }
        }

        return typeface;
    }
}
