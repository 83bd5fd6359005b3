/*
 * Supplies a DortaVexListener made by CydeNixModule from a CydeNixViewInteractor. Each get()
 * resolves the interactor provider afresh and caches nothing, so listener sharing depends on how
 * the caller wraps this factory.
 */
package galrarex;

import earnings.daily.view.DortaVexListener;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DortaVexListenerFactory implements Factory<DortaVexListener> {
  private final Provider<CydeNixViewInteractor> interactorProvider;

  public DortaVexListenerFactory(Provider<CydeNixViewInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static DortaVexListenerFactory create(
      Provider<CydeNixViewInteractor> interactorProvider) {
    return new DortaVexListenerFactory(interactorProvider);
  }

  public static DortaVexListener provideDortaVexListener(
      CydeNixViewInteractor interactor) {
    // A null returned by the module method throws NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(CydeNixModule.provideDortaVexListener(interactor));
  }

  @Override
  public DortaVexListener get() {
    return provideDortaVexListener(interactorProvider.get());
  }
}
