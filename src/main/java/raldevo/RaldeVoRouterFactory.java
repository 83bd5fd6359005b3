/*
 * Produces a RaldeVoRouter by passing the component, the view and the rib interactor to
 * RaldeVoModule.router. Nothing is cached here: each get() asks all three providers and builds a
 * new router, which is why RaldeVoComponent wraps it in DoubleCheck.
 */
package raldevo;

import com.zenrevan.android.driverapp.ribs.root.payment_demo.RaldeVoView;

public final class RaldeVoRouterFactory implements dagger.internal.Factory<RaldeVoRouter> {
  private final dagger.internal.Provider<RaldeVoBuilder.RaldeVoComponent> componentProvider;

  private final dagger.internal.Provider<RaldeVoView> viewProvider;

  /**
   * Despite its name, this supplies the RaldeVoRibInteractor. It is not the presenter.
   */
  private final dagger.internal.Provider<RaldeVoRibInteractor> presenterProvider;

  public RaldeVoRouterFactory(
      dagger.internal.Provider<RaldeVoBuilder.RaldeVoComponent> componentProvider,
      dagger.internal.Provider<RaldeVoView> viewProvider,
      dagger.internal.Provider<RaldeVoRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static RaldeVoRouterFactory create(
      dagger.internal.Provider<RaldeVoBuilder.RaldeVoComponent> componentProvider,
      dagger.internal.Provider<RaldeVoView> viewProvider,
      dagger.internal.Provider<RaldeVoRibInteractor> presenterProvider) {
    return new RaldeVoRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static RaldeVoRouter router(RaldeVoBuilder.RaldeVoComponent component,
      RaldeVoView view, RaldeVoRibInteractor interactor) {
    // A null from RaldeVoModule.router becomes an exception here and is never returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RaldeVoModule.router(component, view, interactor));
  }

  @Override
  public RaldeVoRouter get() {
    // Resolves component, view, then rib interactor; under RaldeVoComponent the last of these can
    // be what first builds the rib interactor and the interactor beneath it.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
