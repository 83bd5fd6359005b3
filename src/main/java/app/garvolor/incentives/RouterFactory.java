/*
 * Builds the incentives router from the component, the compose view container and the
 * IncentivesInteractor. It delegates to GalnoRioModule.router and rejects a null result with a
 * NullPointerException.
 */
package app.garvolor.incentives;

import app.garvolor.incentives.GalnoRioBuilder.GalnoRioComponent;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class RouterFactory implements Factory<IncentivesRouter> {
  private final Provider<GalnoRioComponent> incentivesComponentProvider;

  private final Provider<ComposeFrameLayoutContainer> viewProvider;

  /**
   * Supplies the IncentivesInteractor wrapper made by PresenterFactory, which the router receives
   * as its presenter argument.
   */
  private final Provider<IncentivesInteractor> presenterProvider;

  public RouterFactory(Provider<GalnoRioComponent> incentivesComponentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider, Provider<IncentivesInteractor> presenterProvider) {
    this.incentivesComponentProvider = incentivesComponentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IncentivesRouter get() {
    // Each call builds a new router; only one exists per component because IncentivesComponent
    // wraps this factory in a DoubleCheck.
    return router(incentivesComponentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(Provider<GalnoRioComponent> incentivesComponentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider,
      Provider<IncentivesInteractor> presenterProvider) {
    return new RouterFactory(incentivesComponentProvider, viewProvider, presenterProvider);
  }

  public static IncentivesRouter router(GalnoRioComponent incentivesComponent,
      ComposeFrameLayoutContainer view, IncentivesInteractor presenter) {
    return Preconditions.checkNotNullFromProvides(GalnoRioModule.router(incentivesComponent, view, presenter));
  }
}
