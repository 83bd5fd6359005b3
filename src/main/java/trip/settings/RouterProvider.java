/*
 * Supplies the configurator's ConfiguratorRouter. get() pulls the component, the bottom sheet
 * container and the ConfiguratorInteractor from its three providers and passes them to
 * ConfiguratorModule.router, rejecting a null result with NullPointerException. The static
 * create() and router() let callers build the factory or the router directly.
 */
package trip.settings;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
    })
public final class RouterProvider implements Factory<ConfiguratorRouter> {
  // Holds the component provider; presenterProvider2 holds the ConfiguratorInteractor provider.
  // The constructor and create() take them in that order.
  private final Provider<TalveVanConfiguratorBuilder.ConfiguratorComponent> presenterProvider;

  private final Provider<ComposeBottomSheetContainer> containerProvider;

  private final Provider<ConfiguratorInteractor> presenterProvider2;

  public RouterProvider(
      Provider<TalveVanConfiguratorBuilder.ConfiguratorComponent> presenterProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<ConfiguratorInteractor> presenterProvider2) {
    this.presenterProvider = presenterProvider;
    this.containerProvider = containerProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  @Override
  public ConfiguratorRouter get() {
    // The providers are read in parameter order on each call and nothing is cached here.
    // TalveVanComponent wraps this factory in DoubleCheck to keep a single router.
    return router(presenterProvider.get(), containerProvider.get(), presenterProvider2.get());
  }

  public static RouterProvider create(
      Provider<TalveVanConfiguratorBuilder.ConfiguratorComponent> presenterProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<ConfiguratorInteractor> presenterProvider2) {
    return new RouterProvider(presenterProvider, containerProvider, presenterProvider2);
  }

  public static ConfiguratorRouter router(
      TalveVanConfiguratorBuilder.ConfiguratorComponent component,
      ComposeBottomSheetContainer container, ConfiguratorInteractor presenter) {
    return Preconditions.checkNotNullFromProvides(ConfiguratorModule.router(component, container, presenter));
  }
}
