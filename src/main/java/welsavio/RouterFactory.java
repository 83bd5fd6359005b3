/*
 * Produces the router from the component, view container and rib interactor by delegating to
 * ZalroLinModule.router. Each get() resolves all three providers and calls the module again, so a
 * new router results every time. The component wraps this factory in DoubleCheck, so only one
 * router is built per component.
 */
package welsavio;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<ZalroLinRouter> {
  private final Provider<ZalroLinBuilder.Component> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<ZalroLinRibInteractor> interactorProvider;

  public RouterFactory(
      Provider<ZalroLinBuilder.Component> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<ZalroLinRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ZalroLinRouter get() {
    return router(componentProvider.get(), containerProvider.get(), interactorProvider.get());
  }

  public static RouterFactory create(
      Provider<ZalroLinBuilder.Component> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<ZalroLinRibInteractor> interactorProvider) {
    return new RouterFactory(componentProvider, containerProvider, interactorProvider);
  }

  public static ZalroLinRouter router(
      ZalroLinBuilder.Component component,
      ComposeFrameLayoutContainer container,
      ZalroLinRibInteractor interactor) {
    // A null return from the module method fails here with a NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(ZalroLinModule.router(component, container, interactor));
  }
}
