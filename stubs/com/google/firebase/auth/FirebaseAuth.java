// Stand-in for Firebase Auth's FirebaseAuth (not served by any registry here; firebase-messaging and firebase-common
// are real and share the com.google.firebase package, this package is not in them). There is no Firebase sign-in
// service here: signInWithCredential reads the profile claims (email, name, picture) from the Google ID token itself,
// a JWT, without verifying its signature, makes that the current user and returns a task already done with it; a
// missing or unreadable token gives a failed task.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /**
     * Kept only in memory, so a new process starts signed out, unlike Firebase Auth, which keeps
     * the signed-in user across app restarts.
     */
    private FirebaseUser currentUser;
    private String languageCode;

    private FirebaseAuth() {
    }

    /**
     * Needs no initialised FirebaseApp here, unlike Firebase Auth's getInstance(), which throws
     * without one.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** The language of user-facing messages; kept, there are no such messages here. */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /** The signed-in user, or null before a successful sign-in. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<FirebaseUser> signInWithCredential(AuthCredential credential) {
        JSONObject claims;
        try {
            claims = claimsOf(credential == null ? null : credential.idToken);
        } catch (FirebaseException e) {
            return Tasks.forException(e);
        }
        String picture = claims.optString("picture", null);
        FirebaseUser user = new FirebaseUser(claims.optString("email", null), claims.optString("name", null),
                picture == null || picture.isEmpty() ? null : Uri.parse(picture));
        synchronized (this) {
            currentUser = user;
        }
        return Tasks.forResult(user);
    }

    /** The payload, the middle part, of a JWT: base64url-encoded JSON. */
    private static JSONObject claimsOf(String idToken) throws FirebaseException {
        if (idToken == null || idToken.isEmpty()) throw new FirebaseException("The credential has no ID token");
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) throw new FirebaseException("The ID token is not a JWT");
        try {
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            throw new FirebaseException("The ID token cannot be read", e);
        }
    }
}
