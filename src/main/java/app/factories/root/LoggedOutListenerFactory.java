/*
 * Supplies a LoggedOutListener from the RootInteractor through
 * RootModule.provideLoggedOutListenerMP. It mirrors LoggedInListenerFactory: both take the
 * RootInteractor from a provider at get time, so whether the two listeners share one interactor
 * depends on what those providers return.
 */
package app.factories.root;

import com.zenrevan.android.driverapp.ribs.root.RootModule;

import in.porter.driverapp.shared.root.RootInteractor;
import loggedout.LoggedOutListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoggedOutListenerFactory implements Factory<LoggedOutListener> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public LoggedOutListenerFactory(Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public LoggedOutListener get() {
    return provideLoggedOutListenerMP(rootInteractorProvider.get());
  }

  public static LoggedOutListenerFactory create(Provider<RootInteractor> rootInteractorProvider) {
    return new LoggedOutListenerFactory(rootInteractorProvider);
  }

  public static LoggedOutListener provideLoggedOutListenerMP(RootInteractor rootInteractor) {
    // A null result from RootModule fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RootModule.provideLoggedOutListenerMP(rootInteractor));
  }
}
