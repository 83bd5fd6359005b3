package app.usecases;

import app.prefs4.AppState;

/**
 * Each get() yields a new AppStateAuthTokenProvider wrapping the AppState from deviceProvider.
 * This factory holds only the provider.
 */
public final class DeviceInfoFactory implements Gt.c_2<AppStateAuthTokenProvider> {
  private final Gt.f_2<AppState> deviceProvider;

  public DeviceInfoFactory(Gt.f_2<AppState> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  @Override
  public AppStateAuthTokenProvider get() {
    return newInstance(deviceProvider.get());
  }

  public static DeviceInfoFactory create(Gt.f_2<AppState> deviceProvider) {
    return new DeviceInfoFactory(deviceProvider);
  }

  public static AppStateAuthTokenProvider newInstance(AppState device) {
    return new AppStateAuthTokenProvider(device);
  }
}
