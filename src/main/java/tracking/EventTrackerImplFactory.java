package tracking;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;

import app.analytics6.EventTrackerImpl;

import attribution.AttributionEventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import root.config.SuspendTokenSupplier;

/**
 * Unscoped: each get() builds a new EventTrackerImpl from the four providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventTrackerImplFactory implements Factory<EventTrackerImpl> {
  private final Provider<AttributionEventTracker> attributionEventTrackerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<SuspendTokenSupplier> getUserPhoneNumberProvider;

  private final Provider<AppConfigProvider> appConfigRepoProvider;

  public EventTrackerImplFactory(Provider<AttributionEventTracker> attributionEventTrackerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<SuspendTokenSupplier> getUserPhoneNumberProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    this.attributionEventTrackerProvider = attributionEventTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.getUserPhoneNumberProvider = getUserPhoneNumberProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
  }

  @Override
  public EventTrackerImpl get() {
    return newInstance(attributionEventTrackerProvider.get(), analyticsProvider.get(), getUserPhoneNumberProvider.get(), appConfigRepoProvider.get());
  }

  public static EventTrackerImplFactory create(
      Provider<AttributionEventTracker> attributionEventTrackerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<SuspendTokenSupplier> getUserPhoneNumberProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    return new EventTrackerImplFactory(attributionEventTrackerProvider, analyticsProvider, getUserPhoneNumberProvider, appConfigRepoProvider);
  }

  public static EventTrackerImpl newInstance(AttributionEventTracker attributionEventTracker,
      AnalyticsTracker analytics, SuspendTokenSupplier getUserPhoneNumber,
      AppConfigProvider appConfigRepo) {
    return new EventTrackerImpl(attributionEventTracker, analytics, getUserPhoneNumber, appConfigRepo);
  }
}
