/*
 * Dagger factory that builds an AuthSession straight from its constructor, taking the
 * AuthRepository from its provider each time get() is called. No module method or not-null check
 * is involved, since a constructor call cannot return null.
 */
package app.training.di;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

public final class AuthSessionFactory implements dagger.internal.Factory<AuthSession> {
  private final dagger.internal.Provider<AuthRepository> authProvider;

  public AuthSessionFactory(dagger.internal.Provider<AuthRepository> authProvider) {
    this.authProvider = authProvider;
  }

  public static AuthSessionFactory create(dagger.internal.Provider<AuthRepository> authProvider) {
    return new AuthSessionFactory(authProvider);
  }

  /**
   * Lets a caller build an AuthSession from an already resolved repository without a factory
   * instance.
   */
  public static AuthSession newInstance(AuthRepository authRepository) {
    return new AuthSession(authRepository);
  }

  @Override
  public AuthSession get() {
    return newInstance(authProvider.get());
  }
}
