/*
 * Builds the OnboardingRouter from three inputs: the component, the view container and the
 * MyVehiclesInteractorImpl. Each get() takes all three from their providers and passes them to
 * MyVehiclesModule.router, which must not return null.
 */
package app.driver.onboarding2;

import app.driver.onboarding2.MyVehiclesBuilder.MyVehiclesComponent;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<OnboardingRouter> {
  private final Provider<MyVehiclesComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  /**
   * Supplies the MyVehiclesInteractorImpl; resolving it for the first time also builds the
   * MyVehiclesInteractor that the impl wraps.
   */
  private final Provider<MyVehiclesInteractorImpl> presenterProvider;

  public RouterFactory(Provider<MyVehiclesComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<MyVehiclesInteractorImpl> presenterProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(Provider<MyVehiclesComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<MyVehiclesInteractorImpl> presenterProvider) {
    return new RouterFactory(componentProvider, containerProvider, presenterProvider);
  }

  public static OnboardingRouter router(MyVehiclesComponent component,
      ComposeFrameLayoutContainer container, MyVehiclesInteractorImpl presenter) {
    return Preconditions.checkNotNullFromProvides(MyVehiclesModule.router(component, container, presenter));
  }

  @Override
  public OnboardingRouter get() {
    // Providers are read in order: component, then container, then the impl. The impl's first
    // resolution can trigger the whole interactor chain.
    return router(componentProvider.get(), containerProvider.get(), presenterProvider.get());
  }
}
