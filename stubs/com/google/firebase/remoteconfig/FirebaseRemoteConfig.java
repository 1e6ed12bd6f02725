// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served by any registry here; firebase-messaging and
// firebase-common are real and share the com.google.firebase package, this package is not in them): the app only
// fetches and activates, and reads no value. There is no remote config service here, so fetchAndActivate() gives a
// task that is already done with false (no new values were activated).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
