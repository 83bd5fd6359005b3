/*
 * Supplies a FlagProvider from a LoggedInProvider through
 * RootModule.provideCheckIsLoggedInUseCase. get reads the login-state provider on each call, and
 * create only stores it. The result is the type RootInteractorFactory takes as its last
 * dependency.
 */
package app.factories.root;

import com.zenrevan.android.driverapp.ribs.root.RootModule;

import app.adapters.LoggedInProvider;
import devicecontrol.FlagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckIsLoggedInUseCaseFactory implements Factory<FlagProvider> {
  private final Provider<LoggedInProvider> loginStateProvider;

  public CheckIsLoggedInUseCaseFactory(Provider<LoggedInProvider> loginStateProvider) {
    this.loginStateProvider = loginStateProvider;
  }

  @Override
  public FlagProvider get() {
    return provideCheckIsLoggedInUseCase(loginStateProvider.get());
  }

  public static CheckIsLoggedInUseCaseFactory create(
      Provider<LoggedInProvider> loginStateProvider) {
    return new CheckIsLoggedInUseCaseFactory(loginStateProvider);
  }

  public static FlagProvider provideCheckIsLoggedInUseCase(LoggedInProvider loginState) {
    // checkNotNullFromProvides throws NullPointerException when RootModule returns null.
    return Preconditions.checkNotNullFromProvides(RootModule.provideCheckIsLoggedInUseCase(loginState));
  }
}
