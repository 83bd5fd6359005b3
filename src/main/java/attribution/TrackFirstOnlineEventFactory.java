package attribution;

import analytics3.AdIdRepo;
import analytics3.OnboardeeReader;
import app.deviceid.DeviceIdProvider;
import app.userprefs.UserPrefsWrapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new TrackFirstOnlineEvent from the five providers on each get(). Nothing is cached.
 */
public final class TrackFirstOnlineEventFactory implements Factory<TrackFirstOnlineEvent> {
  private final Provider<UserPrefsWrapper> rootPrefsProvider;

  private final Provider<AttributionEventTracker> attributionEventTrackerProvider;

  private final Provider<DeviceIdProvider> getDeviceIdProvider;

  private final Provider<AdIdRepo> adIdRepoProvider;

  private final Provider<OnboardeeReader> onboardeeRepoProvider;

  public TrackFirstOnlineEventFactory(Provider<UserPrefsWrapper> rootPrefsProvider,
      Provider<AttributionEventTracker> attributionEventTrackerProvider,
      Provider<DeviceIdProvider> getDeviceIdProvider, Provider<AdIdRepo> adIdRepoProvider,
      Provider<OnboardeeReader> onboardeeRepoProvider) {
    this.rootPrefsProvider = rootPrefsProvider;
    this.attributionEventTrackerProvider = attributionEventTrackerProvider;
    this.getDeviceIdProvider = getDeviceIdProvider;
    this.adIdRepoProvider = adIdRepoProvider;
    this.onboardeeRepoProvider = onboardeeRepoProvider;
  }

  @Override
  public TrackFirstOnlineEvent get() {
    return newInstance(rootPrefsProvider.get(), attributionEventTrackerProvider.get(), getDeviceIdProvider.get(), adIdRepoProvider.get(), onboardeeRepoProvider.get());
  }

  public static TrackFirstOnlineEventFactory create(Provider<UserPrefsWrapper> rootPrefsProvider,
      Provider<AttributionEventTracker> attributionEventTrackerProvider,
      Provider<DeviceIdProvider> getDeviceIdProvider, Provider<AdIdRepo> adIdRepoProvider,
      Provider<OnboardeeReader> onboardeeRepoProvider) {
    return new TrackFirstOnlineEventFactory(rootPrefsProvider, attributionEventTrackerProvider, getDeviceIdProvider, adIdRepoProvider, onboardeeRepoProvider);
  }

  public static TrackFirstOnlineEvent newInstance(UserPrefsWrapper rootPrefs,
      AttributionEventTracker attributionEventTracker, DeviceIdProvider getDeviceId,
      AdIdRepo adIdRepo, OnboardeeReader onboardeeRepo) {
    return new TrackFirstOnlineEvent(rootPrefs, attributionEventTracker, getDeviceId, adIdRepo, onboardeeRepo);
  }
}
