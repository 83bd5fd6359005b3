package app.di.factories2;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new IsDocumentEnabledImpl over the AuthRepository returned at that moment. No instance is shared between
 * calls.
 */
public final class SessionManagerFactory implements Factory<IsDocumentEnabledImpl> {
  private final Provider<AuthRepository> provider;

  public SessionManagerFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static SessionManagerFactory create(Provider<AuthRepository> provider) {
    return new SessionManagerFactory(provider);
  }

  public static IsDocumentEnabledImpl newInstance(AuthRepository authRepository) {
    return new IsDocumentEnabledImpl(authRepository);
  }

  @Override
  public IsDocumentEnabledImpl get() {
    return newInstance(provider.get());
  }
}
