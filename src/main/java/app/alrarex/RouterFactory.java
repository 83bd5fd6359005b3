/*
 * Builds a GarvoLorContainerRouter from the container component, its view and the
 * ContainerInteractor through GarvoLorContainerModule.router, and throws NullPointerException if
 * the module returns null. get() reads its three providers on every call. In
 * DaggerGarvoLorComponent the first two return fixed instances, and the third is where the
 * interactor chain is first created.
 */
package app.alrarex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.container.GarvoLorContainerView;

public final class RouterFactory implements Factory<GarvoLorContainerRouter> {
  private final Provider<GarvoLorContainerBuilder.GarvoLorContainerComponent> componentProvider;

  private final Provider<GarvoLorContainerView> viewProvider;

  /**
   * Holds the ContainerInteractor, which router() receives in its presenter parameter.
   */
  private final Provider<ContainerInteractor> presenterProvider;

  public RouterFactory(Provider<GarvoLorContainerBuilder.GarvoLorContainerComponent> componentProvider,
      Provider<GarvoLorContainerView> viewProvider,
      Provider<ContainerInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(
      Provider<GarvoLorContainerBuilder.GarvoLorContainerComponent> componentProvider,
      Provider<GarvoLorContainerView> viewProvider,
      Provider<ContainerInteractor> presenterProvider) {
    return new RouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static GarvoLorContainerRouter router(GarvoLorContainerBuilder.GarvoLorContainerComponent component,
      GarvoLorContainerView view, ContainerInteractor presenter) {
    return Preconditions.checkNotNullFromProvides(GarvoLorContainerModule.router(component, view, presenter));
  }

  @Override
  public GarvoLorContainerRouter get() {
    // Arguments are evaluated left to right, so the component and the view are fetched before the
    // ContainerInteractor, whose first get() may build the whole interactor chain.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
