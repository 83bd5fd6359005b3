/*
 * Produces the order-edit router by resolving the component, bottom-sheet container and presenter
 * providers and passing them to OrderEditPresenterModule.router. Each get repeats that resolution,
 * and the component caches the result.
 */
package orderedit.di;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Router_Factory implements Factory<ElviRiaRouter> {
  private final Provider<OrderEditScope.OrderEditComponentDeps> componentProvider;

  private final Provider<ComposeBottomSheetContainer> containerProvider;

  private final Provider<OrderEditPresenter> presenterProvider;

  public Router_Factory(Provider<OrderEditScope.OrderEditComponentDeps> componentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<OrderEditPresenter> presenterProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ElviRiaRouter get() {
    // Resolving the presenter provider can build the presenter and interactor on demand when they
    // are not yet cached.
    return router(componentProvider.get(), containerProvider.get(), presenterProvider.get());
  }

  public static Router_Factory create(
      Provider<OrderEditScope.OrderEditComponentDeps> componentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<OrderEditPresenter> presenterProvider) {
    return new Router_Factory(componentProvider, containerProvider, presenterProvider);
  }

  public static ElviRiaRouter router(OrderEditScope.OrderEditComponentDeps component,
      ComposeBottomSheetContainer container, OrderEditPresenter presenter) {
    // A null router from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(OrderEditPresenterModule.router(component, container, presenter));
  }
}
