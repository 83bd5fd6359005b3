/*
 * Creates an AppStateAuthTokenProvider around the AppState from deviceProvider each time get() is
 * called. create() and the public constructor are equivalent ways to obtain the factory, and
 * newInstance() builds the object without any provider.
 */
package app.usecases;

import app.prefs4.AppState;

public final class DeviceInfoFactory implements dagger.internal.Factory<AppStateAuthTokenProvider> {
  private final dagger.internal.Provider<AppState> deviceProvider;

  public DeviceInfoFactory(dagger.internal.Provider<AppState> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  @Override
  public AppStateAuthTokenProvider get() {
    return newInstance(deviceProvider.get());
  }

  public static DeviceInfoFactory create(dagger.internal.Provider<AppState> deviceProvider) {
    return new DeviceInfoFactory(deviceProvider);
  }

  public static AppStateAuthTokenProvider newInstance(AppState device) {
    return new AppStateAuthTokenProvider(device);
  }
}
