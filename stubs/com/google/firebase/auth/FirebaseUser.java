package com.google.firebase.auth;

/** Stand-in (firebase-auth is not served): a signed-in user, with the member the app reads. */
public abstract class FirebaseUser {
  public abstract String getUid();
}
