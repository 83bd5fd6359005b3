package com.google.firebase.auth;

/** Stand-in (firebase-auth is not served): the result of a sign-in, with the member the app reads. */
public interface AuthResult {
  FirebaseUser getUser();
}
