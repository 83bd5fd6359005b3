package app.usecases;

import android.app.Application;

import app.prefs4.AppState;
import app.location.tracking.LocationRequestProvider;
import analytics5.Cart;

/**
 * Builds a new LocationSettingsCheck on each get(). All four dependencies are resolved on the
 * spot, in constructor order: location request, application, cart, then AppState.
 */
public final class ServiceFactory implements Gt.c_2<LocationSettingsCheck> {
  private final Gt.f_2<LocationRequestProvider> locationRequestProvider;

  private final Gt.f_2<Application> applicationProvider;

  private final Gt.f_2<Cart> cartProvider;

  private final Gt.f_2<AppState> deviceProvider;

  public ServiceFactory(Gt.f_2<LocationRequestProvider> locationRequestProvider,
      Gt.f_2<Application> applicationProvider, Gt.f_2<Cart> cartProvider,
      Gt.f_2<AppState> deviceProvider) {
    this.locationRequestProvider = locationRequestProvider;
    this.applicationProvider = applicationProvider;
    this.cartProvider = cartProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public LocationSettingsCheck get() {
    return newInstance(locationRequestProvider.get(), applicationProvider.get(), cartProvider.get(), deviceProvider.get());
  }

  public static ServiceFactory create(Gt.f_2<LocationRequestProvider> locationRequestProvider,
      Gt.f_2<Application> applicationProvider, Gt.f_2<Cart> cartProvider,
      Gt.f_2<AppState> deviceProvider) {
    return new ServiceFactory(locationRequestProvider, applicationProvider, cartProvider, deviceProvider);
  }

  /**
   * The argument order here must match the LocationSettingsCheck constructor. Cart arrives
   * resolved, not wrapped in Ft.a_2 as it is for LogoutAction.
   */
  public static LocationSettingsCheck newInstance(LocationRequestProvider locationRequest, Application application,
      Cart cart, AppState device) {
    return new LocationSettingsCheck(locationRequest, application, cart, device);
  }
}
