// Stand-in for Firebase Cloud Messaging's RemoteMessage (a push service, not rebuilt here): one
// delivered message, whose data are the string extras the push service sent it with.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            // Every String extra is kept, including keys FCM's getData() leaves out.
            if (bundle.get(key) instanceof String) data.put(key, bundle.getString(key));
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
