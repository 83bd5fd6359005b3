package app.analytics6;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import attribution.AttributionEventTracker;
import root.config.SuspendTokenSupplier;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventTrackerFactory implements Factory<EventTrackerImpl> {
  private final Provider<AttributionEventTracker> attributionEventTrackerProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<SuspendTokenSupplier> getUserPhoneNumberProvider;
  private final Provider<AppConfigProvider> appConfigRepoProvider;

  public EventTrackerFactory(Provider<AttributionEventTracker> attributionEventTrackerProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<SuspendTokenSupplier> getUserPhoneNumberProvider, Provider<AppConfigProvider> appConfigRepoProvider) {
    this.attributionEventTrackerProvider = attributionEventTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.getUserPhoneNumberProvider = getUserPhoneNumberProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
  }

  @Override
  public EventTrackerImpl get() {
    return new EventTrackerImpl(attributionEventTrackerProvider.get(), analyticsProvider.get(), getUserPhoneNumberProvider.get(), appConfigRepoProvider.get());
  }

  public static EventTrackerFactory create(Provider<AttributionEventTracker> attributionEventTrackerProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<SuspendTokenSupplier> getUserPhoneNumberProvider, Provider<AppConfigProvider> appConfigRepoProvider) {
    return new EventTrackerFactory(attributionEventTrackerProvider, analyticsProvider, getUserPhoneNumberProvider, appConfigRepoProvider);
  }
}
