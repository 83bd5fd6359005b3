/*
 * Builds RenreNixRouter by passing the container, the interactor bridge and the component to
 * RenreNixModule.provideRouter. RenreNixComponent wraps this factory in DoubleCheck, so each
 * component gets one router.
 */
package app.renrenix;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class RenreNixRouterFactory implements Factory<RenreNixRouter> {
  private final Provider<ComposeBottomSheetContainer> containerProvider;

  private final Provider<RenreNixInteractorBridge> presenterFactory;

  private final Provider<RenreNixBuilder.RenreNixComponent> componentProvider;

  public RenreNixRouterFactory(Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<RenreNixInteractorBridge> presenterFactory,
      Provider<RenreNixBuilder.RenreNixComponent> componentProvider) {
    this.containerProvider = containerProvider;
    this.presenterFactory = presenterFactory;
    this.componentProvider = componentProvider;
  }

  @Override
  public RenreNixRouter get() {
    // Resolving presenterFactory builds a new bridge, because that provider is uncached in
    // RenreNixComponent.
    return provideRouter(containerProvider.get(), presenterFactory.get(), componentProvider.get());
  }

  /**
   * Static counterpart of the constructor; its parameter order differs from
   * GarvoTixRouterFactory.create.
   */
  public static RenreNixRouterFactory create(
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<RenreNixInteractorBridge> presenterFactory,
      Provider<RenreNixBuilder.RenreNixComponent> componentProvider) {
    return new RenreNixRouterFactory(containerProvider, presenterFactory, componentProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static RenreNixRouter provideRouter(ComposeBottomSheetContainer container,
      RenreNixInteractorBridge interactorBridge, RenreNixBuilder.RenreNixComponent component) {
    return Preconditions.checkNotNullFromProvides(RenreNixModule.provideRouter(container, interactorBridge, component));
  }
}
