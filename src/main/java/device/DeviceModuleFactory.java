/*
 * Builds DeviceRepositoryImpl from an AppState and a DriverApi. get() reads both providers, the
 * AppState first, and forwards them to newInstance(), which calls the constructor directly. Each
 * call produces a new repository; DeviceRepositoryFactory takes a Provider of this same type as
 * its source.
 */
package device;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.prefs4.AppState;
import app.network.driver.DriverApi;

public final class DeviceModuleFactory implements Factory<DeviceRepositoryImpl> {
  private final Provider<AppState> contextProvider;

  private final Provider<DriverApi> prefsProvider;

  public DeviceModuleFactory(Provider<AppState> contextProvider,
      Provider<DriverApi> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DeviceRepositoryImpl get() {
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static DeviceModuleFactory create(Provider<AppState> contextProvider,
      Provider<DriverApi> prefsProvider) {
    return new DeviceModuleFactory(contextProvider, prefsProvider);
  }

  public static DeviceRepositoryImpl newInstance(AppState context, DriverApi prefs) {
    return new DeviceRepositoryImpl(context, prefs);
  }
}
