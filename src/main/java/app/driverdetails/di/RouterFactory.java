/*
 * Supplies a DriverDetailsRouter by resolving a CreateDriverComponent, a
 * ComposeFrameLayoutContainer and a DriverDetailsComponent and passing them to
 * CreateDriverModule.router. Nothing is resolved until get() runs, and each call resolves all
 * three providers again.
 */
package app.driverdetails.di;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<DriverDetailsRouter> {
  private final Provider<CreateDriverBuilder.CreateDriverComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<DriverDetailsComponent> parentProvider;

  public RouterFactory(Provider<CreateDriverBuilder.CreateDriverComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<DriverDetailsComponent> parentProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.parentProvider = parentProvider;
  }

  public static RouterFactory create(Provider<CreateDriverBuilder.CreateDriverComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<DriverDetailsComponent> parentProvider) {
    return new RouterFactory(componentProvider, containerProvider, parentProvider);
  }

  public static DriverDetailsRouter router(CreateDriverBuilder.CreateDriverComponent component,
      ComposeFrameLayoutContainer container, DriverDetailsComponent parent) {
    // If the module returns a null router, a NullPointerException is raised here instead of null
    // being returned.
    return Preconditions.checkNotNullFromProvides(CreateDriverModule.router(component, container, parent));
  }

  @Override
  public DriverDetailsRouter get() {
    // Arguments are resolved in parameter order: component, then container, then parent. A
    // throwing provider stops the later ones from being asked.
    return router(componentProvider.get(), containerProvider.get(), parentProvider.get());
  }
}
