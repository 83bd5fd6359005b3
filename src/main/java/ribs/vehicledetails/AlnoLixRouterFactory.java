/*
 * Produces the AlnoLixRouter by passing a component, a view and a VehicleDetailsInteractor to
 * AlnoLixBuilder.AlnoLixModule.router. In DaggerAlnoLixComponent the component provider returns
 * that same component, and the interactor is the cached one from AlnoLixPresenterFactory. The
 * router is therefore built from the instances the component already holds.
 */
package ribs.vehicledetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_details_input.AlnoLixView;

import ribs.vehicledetails.AlnoLixBuilder.Component;

public final class AlnoLixRouterFactory implements Factory<AlnoLixRouter> {
  /**
   * Yields the Component given to the module's router method.
   */
  private final Provider<Component> componentProvider;

  private final Provider<AlnoLixView> viewProvider;

  private final Provider<VehicleDetailsInteractor> interactorProvider;

  public AlnoLixRouterFactory(Provider<Component> componentProvider,
      Provider<AlnoLixView> viewProvider,
      Provider<VehicleDetailsInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AlnoLixRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static AlnoLixRouterFactory create(
      Provider<Component> componentProvider,
      Provider<AlnoLixView> viewProvider,
      Provider<VehicleDetailsInteractor> interactorProvider) {
    return new AlnoLixRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static AlnoLixRouter router(Component component, AlnoLixView view,
      VehicleDetailsInteractor interactor) {
    // If the module returns null, this throws NullPointerException instead of returning a null
    // router.
    return Preconditions.checkNotNullFromProvides(AlnoLixBuilder.AlnoLixModule.router(component, view, interactor));
  }
}
