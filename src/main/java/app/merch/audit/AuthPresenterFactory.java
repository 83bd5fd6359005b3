/*
 * Builds a TwoWDriverUuidProvider from a GetLoggedInDriverRole. get() pulls the role lookup from
 * the supplied provider and passes it to newInstance, which constructs a new object on every call.
 * Any reuse comes from the caller wrapping this factory in a cache, as the audit home component
 * does with DoubleCheck.
 */
package app.merch.audit;

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthPresenterFactory implements Factory<TwoWDriverUuidProvider> {
  private final Provider<GetLoggedInDriverRole> authRepositoryProvider;

  public AuthPresenterFactory(Provider<GetLoggedInDriverRole> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static AuthPresenterFactory create(
      Provider<GetLoggedInDriverRole> authRepositoryProvider) {
    return new AuthPresenterFactory(authRepositoryProvider);
  }

  public static TwoWDriverUuidProvider newInstance(GetLoggedInDriverRole authRepository) {
    return new TwoWDriverUuidProvider(authRepository);
  }

  @Override
  public TwoWDriverUuidProvider get() {
    return newInstance(authRepositoryProvider.get());
  }
}
