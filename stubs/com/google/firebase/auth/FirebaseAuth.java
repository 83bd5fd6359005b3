package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/**
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): only the
 * members the app calls. There is no Firebase project here: nobody is signed in, and a sign-in with
 * a custom token is refused (its task fails with a FirebaseException).
 */
public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  private FirebaseAuth() {
  }

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  public FirebaseUser getCurrentUser() {
    return null;
  }

  public Task<AuthResult> signInWithCustomToken(String token) {
    return Tasks.forException(new FirebaseException("Firebase Authentication is not available in this build"));
  }

  public void signOut() {
  }
}
