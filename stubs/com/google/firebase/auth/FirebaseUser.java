// Stand-in for Firebase Auth's FirebaseUser (not served by any registry here): the signed-in user, with the profile
// the app reads (email, display name, photo address), taken from the Google account's ID token.
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Only profile fields; Firebase's FirebaseUser also gives getUid() and ID tokens.
 */
public class FirebaseUser {
    private final String email;
    private final String displayName;
    private final Uri photoUrl;

    FirebaseUser(String email, String displayName, Uri photoUrl) {
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The profile photo's address, or null when the account has none. */
    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
