/*
 * Supplies a Router by resolving the component, its view container and the Interactor on each
 * get() and passing them to the module, which must return non-null.
 */
package app.lorbetro.di;

import app.lorbetro.di.LorbeTroBuilder.Component;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LorbeTroRouterFactory implements Factory<Router> {
  /**
   * Yields the LorbeTroBuilder.Component, which the module receives as its first argument.
   */
  private final Provider<Component> presenterProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<Interactor> interactorProvider;

  public LorbeTroRouterFactory(Provider<Component> presenterProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<Interactor> interactorProvider) {
    this.presenterProvider = presenterProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static LorbeTroRouterFactory create(Provider<Component> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<Interactor> interactorProvider) {
    return new LorbeTroRouterFactory(componentProvider, containerProvider, interactorProvider);
  }

  /**
   * A null from the module throws NullPointerException here rather than leaving a null router in
   * the graph.
   */
  public static Router router$partnerApp_V5_134_3_productionRelease(
      Component component, ComposeFrameLayoutContainer container, Interactor interactor) {
    return Preconditions.checkNotNullFromProvides(
        LorbeTroModule
            .router$partnerApp_V5_134_3_productionRelease(component, container, interactor));
  }

  @Override
  public Router get() {
    // Not cached here; the component wraps this factory in DoubleCheck to keep one router.
    return router$partnerApp_V5_134_3_productionRelease(
        presenterProvider.get(), containerProvider.get(), interactorProvider.get());
  }
}
