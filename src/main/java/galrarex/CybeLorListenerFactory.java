/*
 * Supplies a CybeLorListener made by CydeNixModule.provideCybeLorListener from a
 * CydeNixViewInteractor. get() resolves the interactor provider on every call and caches nothing,
 * so whether listeners share one interactor is decided by how the caller wraps that provider. A
 * null from the module is rejected with a NullPointerException.
 */
package galrarex;

import cybelor.CybeLorListener;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CybeLorListenerFactory implements Factory<CybeLorListener> {
  private final Provider<CydeNixViewInteractor> interactorProvider;

  public CybeLorListenerFactory(Provider<CydeNixViewInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static CybeLorListenerFactory create(
      Provider<CydeNixViewInteractor> interactorProvider) {
    return new CybeLorListenerFactory(interactorProvider);
  }

  public static CybeLorListener provideCybeLorListener(
      CydeNixViewInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(CydeNixModule.provideCybeLorListener(interactor));
  }

  @Override
  public CybeLorListener get() {
    return provideCybeLorListener(interactorProvider.get());
  }
}
