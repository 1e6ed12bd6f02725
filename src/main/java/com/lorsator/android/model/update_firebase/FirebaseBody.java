/*
 * Request body that Gson writes out to send the device's FCM token to the server.
 */
package com.lorsator.android.model.update_firebase;

import com.google.gson.annotations.Expose;

/**
 * Sends the FCM token.
 */
public class FirebaseBody {

    @Expose
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
