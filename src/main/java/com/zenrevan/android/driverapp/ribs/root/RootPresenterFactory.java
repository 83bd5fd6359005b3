/*
 * Turns a RootView into the RootRibInteractor.RootInteractorListener through the static
 * RootModule.providesRootPresenter, resolving the view again on every get() call.
 */
package com.zenrevan.android.driverapp.ribs.root;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RootPresenterFactory implements Factory<RootRibInteractor.RootInteractorListener> {
  private final Provider<RootView> viewProvider;

  public RootPresenterFactory(Provider<RootView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static RootPresenterFactory create(Provider<RootView> viewProvider) {
    return new RootPresenterFactory(viewProvider);
  }

  public static RootRibInteractor.RootInteractorListener providesRootPresenter(RootView view) {
    // Calls the static RootModule method directly rather than through Companion; a null result
    // throws.
    return Preconditions.checkNotNullFromProvides(RootModule.providesRootPresenter(view));
  }

  @Override
  public RootRibInteractor.RootInteractorListener get() {
    return providesRootPresenter(viewProvider.get());
  }
}
