package app.ribs.evvetro;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.ribs.evvetro.EvveTroBuilder.Component;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an EvveTroRouter from a component, a ComposeFrameLayoutContainer view and an
 * EvveTroRibInteractor, all taken from providers. get() resolves the three and passes them to
 * EvveTroModule through the static router method.
 */
public final class RouterFactory implements Factory<EvveTroRouter> {
  private final Provider<Component> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> viewProvider;

  private final Provider<EvveTroRibInteractor> interactorProvider;

  public RouterFactory(Provider<Component> componentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider,
      Provider<EvveTroRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RouterFactory create(Provider<Component> componentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider,
      Provider<EvveTroRibInteractor> interactorProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Passes straight to EvveTroModule.router; a null router throws NullPointerException here.
   */
  public static EvveTroRouter router(Component component,
      ComposeFrameLayoutContainer view, EvveTroRibInteractor interactor) {
    return checkNotNullFromProvides(EvveTroModule.router(component, view, interactor));
  }

  @Override
  public EvveTroRouter get() {
    // Resolves all three providers on every call and never caches the router. Resolving the
    // interactor provider may build the whole rib interactor chain.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
