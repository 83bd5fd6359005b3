/*
 * Builds the MyVehiclesContainerRouter from the container component, the container view and the
 * rib interactor. It delegates to MyVehiclesContainerModule.router and throws NullPointerException
 * if that returns null. Each get() resolves all three providers again, so any reuse of a single
 * router comes from scoping applied where this factory is wired in.
 */
package app.di.myvehicles;

import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MyVehiclesRouterFactory implements Factory<MyVehiclesContainerRouter> {
  /**
   * Despite its name, this supplies the MyVehiclesContainerComponent itself, not a parent
   * component.
   */
  private final Provider<MyVehiclesContainerBuilder.MyVehiclesContainerComponent> parentComponentProvider;

  private final Provider<MyVehiclesContainerView> viewProvider;

  /**
   * Supplies a MyVehiclesContainerRibInteractor, which the module receives as the router's
   * presenter argument.
   */
  private final Provider<MyVehiclesContainerRibInteractor> presenterProvider;

  public MyVehiclesRouterFactory(
      Provider<MyVehiclesContainerBuilder.MyVehiclesContainerComponent> parentComponentProvider,
      Provider<MyVehiclesContainerView> viewProvider,
      Provider<MyVehiclesContainerRibInteractor> presenterProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyVehiclesContainerRouter get() {
    // The arguments are resolved in the order component, view, rib interactor; the module sees
    // them already built.
    return router(parentComponentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static MyVehiclesRouterFactory create(
      Provider<MyVehiclesContainerBuilder.MyVehiclesContainerComponent> parentComponentProvider,
      Provider<MyVehiclesContainerView> viewProvider,
      Provider<MyVehiclesContainerRibInteractor> presenterProvider) {
    return new MyVehiclesRouterFactory(parentComponentProvider, viewProvider, presenterProvider);
  }

  public static MyVehiclesContainerRouter router(
      MyVehiclesContainerBuilder.MyVehiclesContainerComponent parentComponent,
      MyVehiclesContainerView view, MyVehiclesContainerRibInteractor presenter) {
    return Preconditions.checkNotNullFromProvides(MyVehiclesContainerModule.router(parentComponent, view, presenter));
  }
}
