/*
 * Dagger factory that builds a FirebaseTokenSource from a Ktor HttpClient. The field named
 * tokenProvider supplies the client, not a token.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.firebase.prefs.FirebaseTokenSource;
import io.ktor.client.HttpClient;

public final class FirebaseTokenServiceFactory implements Factory<FirebaseTokenSource> {
  private final FirebaseAuthModule module;

  private final Provider<HttpClient> tokenProvider;

  public FirebaseTokenServiceFactory(FirebaseAuthModule module,
      Provider<HttpClient> tokenProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
  }

  public static FirebaseTokenServiceFactory create(FirebaseAuthModule module,
      Provider<HttpClient> tokenProvider) {
    return new FirebaseTokenServiceFactory(module, tokenProvider);
  }

  /**
   * Passes the client to the module and throws NullPointerException if the module returns null.
   */
  public static FirebaseTokenSource provideFirebaseTokenService(FirebaseAuthModule module,
      HttpClient tokenProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseTokenService(tokenProvider));
  }

  @Override
  public FirebaseTokenSource get() {
    return provideFirebaseTokenService(module, tokenProvider.get());
  }
}
