/*
 * Builds the RootRouter by passing the RootSubcomponent, the RootViewBinding and the
 * RootRibInteractor to RootModule.router. get() resolves the three providers in that order and
 * hands them to the static router method, which throws on a null result.
 */
package com.zenrevan.android.driverapp.ribs.root;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import app.binding.RootViewBinding;

public final class RouterFactory implements Factory<RootRouter> {
  private final Provider<RootBuilder.RootSubcomponent> builderProvider;

  /**
   * Supplies the RootViewBinding, passed second to RootModule.router.
   */
  private final Provider<RootViewBinding> componentProvider;

  /**
   * Called once per get(), so the router shares an interactor with other code only if this
   * provider returns the same instance each time.
   */
  private final Provider<RootRibInteractor> interactorProvider;

  public RouterFactory(
      Provider<RootBuilder.RootSubcomponent> builderProvider,
      Provider<RootViewBinding> componentProvider,
      Provider<RootRibInteractor> interactorProvider) {
    this.builderProvider = builderProvider;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RouterFactory create(
      Provider<RootBuilder.RootSubcomponent> builderProvider,
      Provider<RootViewBinding> componentProvider,
      Provider<RootRibInteractor> interactorProvider) {
    return new RouterFactory(builderProvider, componentProvider, interactorProvider);
  }

  public static RootRouter router(
      RootBuilder.RootSubcomponent builder, RootViewBinding component, RootRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(RootModule.router(builder, component, interactor));
  }

  @Override
  public RootRouter get() {
    // The providers are resolved in constructor order; an exception from any of them stops the
    // call before RootModule.router runs.
    return router(builderProvider.get(), componentProvider.get(), interactorProvider.get());
  }
}
