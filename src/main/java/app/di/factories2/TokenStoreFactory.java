package app.di.factories2;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new IsUserOwnerImpl over the AuthRepository returned at that moment. No instance is shared between
 * calls.
 */
public final class TokenStoreFactory implements Factory<IsUserOwnerImpl> {
  private final Provider<AuthRepository> provider;

  public TokenStoreFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static TokenStoreFactory create(Provider<AuthRepository> provider) {
    return new TokenStoreFactory(provider);
  }

  public static IsUserOwnerImpl newInstance(AuthRepository authRepository) {
    return new IsUserOwnerImpl(authRepository);
  }

  @Override
  public IsUserOwnerImpl get() {
    return newInstance(provider.get());
  }
}
