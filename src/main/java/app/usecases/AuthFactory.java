/*
 * Wraps an AuthRepository provider so that each get() yields a new PhoneNumberProvider. The
 * factory keeps no state beyond that provider reference, so one instance can serve any number of
 * get() calls.
 */
package app.usecases;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

public final class AuthFactory implements dagger.internal.Factory<PhoneNumberProvider> {
  private final dagger.internal.Provider<AuthRepository> authProvider;

  public AuthFactory(dagger.internal.Provider<AuthRepository> authProvider) {
    this.authProvider = authProvider;
  }

  @Override
  public PhoneNumberProvider get() {
    return newInstance(authProvider.get());
  }

  public static AuthFactory create(dagger.internal.Provider<AuthRepository> authProvider) {
    return new AuthFactory(authProvider);
  }

  public static PhoneNumberProvider newInstance(AuthRepository auth) {
    return new PhoneNumberProvider(auth);
  }
}
