/*
 * Process-wide holder of the request headers: getHeaders builds the map on its first call and
 * returns that same map afterwards, so a new token is seen only after clear() drops the instance.
 */
package com.lorsator.android.helper;

import android.content.Context;

import com.lorsator.android.application.MainApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the header map passed to every authenticated RetrofitApi call: the login token stored
 * with MainApplication.setAuth() as the "Authorization" header.
 */
public class HeadersUtil {
    private static HeadersUtil instance;

    private Map<String, String> headers;

    public static synchronized HeadersUtil getInstance(Context context) {
        if (instance == null) {
            instance = new HeadersUtil();
        }
        return instance;
    }

    /** Drops the built headers so the next getInstance() builds them with the current token. */
    public static synchronized void clear() {
        instance = null;
    }

    public synchronized Map<String, String> getHeaders() {
        // Built lazily, so the token used is the one present at the first getHeaders call, not at
        // getInstance.
        if (headers == null) {
            headers = new HashMap<>();
            // Retrofit rejects null header values, so the header is left out before login.
            if (MainApplication.getAuth() != null) {
                headers.put("Authorization", MainApplication.getAuth());
            }
        }
        return headers;
    }
}
