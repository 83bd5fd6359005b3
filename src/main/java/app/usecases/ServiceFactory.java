/*
 * Wires LocationSettingsCheck to four inputs: a LocationRequestProvider, the Application, a Cart
 * and the AppState. Each get() resolves all four providers and builds a new LocationSettingsCheck.
 * Every dependency is fetched eagerly, unlike the dagger.Lazy wrappers used by other classes in
 * this package.
 */
package app.usecases;

import android.app.Application;

import app.prefs4.AppState;
import app.location.tracking.LocationRequestProvider;
import analytics5.Cart;

public final class ServiceFactory implements dagger.internal.Factory<LocationSettingsCheck> {
  private final dagger.internal.Provider<LocationRequestProvider> locationRequestProvider;

  private final dagger.internal.Provider<Application> applicationProvider;

  private final dagger.internal.Provider<Cart> cartProvider;

  private final dagger.internal.Provider<AppState> deviceProvider;

  /**
   * Only stores the four providers; none of them is called until get(), so building the factory
   * creates no dependency.
   */
  public ServiceFactory(dagger.internal.Provider<LocationRequestProvider> locationRequestProvider,
      dagger.internal.Provider<Application> applicationProvider, dagger.internal.Provider<Cart> cartProvider,
      dagger.internal.Provider<AppState> deviceProvider) {
    this.locationRequestProvider = locationRequestProvider;
    this.applicationProvider = applicationProvider;
    this.cartProvider = cartProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public LocationSettingsCheck get() {
    // Providers are queried left to right in field order. If one get() throws, the providers
    // before it have already run and no LocationSettingsCheck is built.
    return newInstance(locationRequestProvider.get(), applicationProvider.get(), cartProvider.get(), deviceProvider.get());
  }

  public static ServiceFactory create(dagger.internal.Provider<LocationRequestProvider> locationRequestProvider,
      dagger.internal.Provider<Application> applicationProvider, dagger.internal.Provider<Cart> cartProvider,
      dagger.internal.Provider<AppState> deviceProvider) {
    return new ServiceFactory(locationRequestProvider, applicationProvider, cartProvider, deviceProvider);
  }

  /**
   * The argument order here must match the LocationSettingsCheck constructor. Cart arrives
   * resolved, not wrapped in dagger.Lazy as it is for LogoutAction.
   */
  public static LocationSettingsCheck newInstance(LocationRequestProvider locationRequest, Application application,
      Cart cart, AppState device) {
    return new LocationSettingsCheck(locationRequest, application, cart, device);
  }
}
