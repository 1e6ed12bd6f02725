// Stand-in for Firebase Auth's AuthCredential (not served by any registry here; firebase-messaging and firebase-common
// are real and share the com.google.firebase package, this package is not in them): the proof of identity
// FirebaseAuth.signInWithCredential takes, here a Google ID token (GoogleAuthProvider.getCredential).
package com.google.firebase.auth;

/**
 * Unlike Firebase's abstract AuthCredential, this class is concrete and keeps the raw tokens.
 */
public class AuthCredential {
    final String idToken;
    final String accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
