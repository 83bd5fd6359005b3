/*
 * Builds GarvoTixV2Router by passing the component, its container and the interactor bridge to
 * GarvoTixV2Module.router. GarvoTixComponent wraps this factory in DoubleCheck, so each component
 * gets one router.
 */
package app.garvotix;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class GarvoTixRouterFactory implements Factory<GarvoTixV2Router> {
  private final Provider<GarvoTixV2Builder.GarvoTixV2Component> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<GarvoTixInteractorBridge> presenterFactory;

  public GarvoTixRouterFactory(Provider<GarvoTixV2Builder.GarvoTixV2Component> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<GarvoTixInteractorBridge> presenterFactory) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.presenterFactory = presenterFactory;
  }

  @Override
  public GarvoTixV2Router get() {
    // Resolving presenterFactory here can trigger creation of the bridge and, through it, the
    // interactor.
    return router(componentProvider.get(), containerProvider.get(), presenterFactory.get());
  }

  /**
   * Static counterpart of the constructor, used by GarvoTixComponent.initialize().
   */
  public static GarvoTixRouterFactory create(
      Provider<GarvoTixV2Builder.GarvoTixV2Component> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<GarvoTixInteractorBridge> presenterFactory) {
    return new GarvoTixRouterFactory(componentProvider, containerProvider, presenterFactory);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static GarvoTixV2Router router(GarvoTixV2Builder.GarvoTixV2Component component,
      ComposeFrameLayoutContainer container, GarvoTixInteractorBridge interactorBridge) {
    return Preconditions.checkNotNullFromProvides(GarvoTixV2Module.router(component, container, interactorBridge));
  }
}
