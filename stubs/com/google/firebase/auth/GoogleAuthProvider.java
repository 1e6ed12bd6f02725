// Stand-in for Firebase Auth's GoogleAuthProvider (not served by any registry here): makes the credential of a Google
// account from its ID token (GoogleSignInAccount.getIdToken()) and access token (the app passes null).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken, accessToken);
    }
}
