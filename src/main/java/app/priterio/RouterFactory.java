/*
 * Builds the router from the component, the view container and the interactor node by passing them
 * to ObteVoModule, which must not return null.
 */
package app.priterio;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

/**
 * get() builds a new router each time. ObteVoComponent wraps it in DoubleCheck so that
 * each component has one router.
 */
public final class RouterFactory implements Factory<ObteVoRouter> {
  private final Provider<ObteVoBuilder.ObteVoComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  /**
   * Holds the interactor node provider; fetching from it may build the node and, through the node,
   * the interactor.
   */
  private final Provider<ObteVoInteractorNode> presenterProvider;

  public RouterFactory(
      Provider<ObteVoBuilder.ObteVoComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<ObteVoInteractorNode> presenterProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ObteVoRouter get() {
    // All three inputs are fetched on each call, in order: component, container, then node.
    return router$partnerApp_V5_134_3_productionRelease(componentProvider.get(), containerProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(
      Provider<ObteVoBuilder.ObteVoComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<ObteVoInteractorNode> presenterProvider) {
    // ObteVoComponent calls this and then wraps the result in DoubleCheck.
    return new RouterFactory(componentProvider, containerProvider, presenterProvider);
  }

  public static ObteVoRouter router$partnerApp_V5_134_3_productionRelease(
      ObteVoBuilder.ObteVoComponent component,
      ComposeFrameLayoutContainer container, ObteVoInteractorNode presenter) {
    // checkNotNullFromProvides turns a null router from the module into an exception.
    return Preconditions.checkNotNullFromProvides(ObteVoModule.router$partnerApp_V5_134_3_productionRelease(component, container, presenter));
  }
}
