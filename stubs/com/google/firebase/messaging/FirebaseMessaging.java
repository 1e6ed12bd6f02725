// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (a push service, not rebuilt here):
// getToken() answers with a token made on this device, so the code that stores it and sends it
// to the backend (/firebase) runs. Messages reach the app's FirebaseMessagingService subclass as
// the host (src/test's Host) delivers them.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /**
     * A new random value in each process, unlike the FCM registration token, which lasts across
     * app launches.
     */
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
