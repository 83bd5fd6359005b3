/*
 * Supplies a DeeplinkListener from the RootInteractor through
 * RootModule.provideLoggedInListenerMP. The interactor is fetched from its provider on each get
 * call, so with a provider that builds anew each time, each listener receives its own interactor.
 * RootInteractorFactory produces the required type.
 */
package app.factories.root;

import com.zenrevan.android.driverapp.ribs.root.RootModule;

import app.analytics4.DeeplinkListener;
import in.porter.driverapp.shared.root.RootInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoggedInListenerFactory implements Factory<DeeplinkListener> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public LoggedInListenerFactory(Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public DeeplinkListener get() {
    return provideLoggedInListenerMP(rootInteractorProvider.get());
  }

  public static LoggedInListenerFactory create(Provider<RootInteractor> rootInteractorProvider) {
    return new LoggedInListenerFactory(rootInteractorProvider);
  }

  public static DeeplinkListener provideLoggedInListenerMP(RootInteractor rootInteractor) {
    // Throws NullPointerException if RootModule returns null.
    return Preconditions.checkNotNullFromProvides(RootModule.provideLoggedInListenerMP(rootInteractor));
  }
}
