/*
 * Dagger factory that takes FirebaseAuth from the module with no other dependencies, and fails
 * with NullPointerException when the module yields null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final FirebaseAuthModule module;

  public FirebaseAuthFactory(FirebaseAuthModule module) {
    this.module = module;
  }

  public static FirebaseAuthFactory create(FirebaseAuthModule module) {
    return new FirebaseAuthFactory(module);
  }

  public static FirebaseAuth provideFirebaseAuth(FirebaseAuthModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseAuth());
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module);
  }
}
