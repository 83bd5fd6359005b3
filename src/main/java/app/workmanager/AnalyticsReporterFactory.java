package app.workmanager;

import analytics5.AnalyticsTracker;

import app.prefs4.AppState;

import app.location5.GetLocationMode;

import dagger.internal.Factory;
import injection.internal.Provider2;

/**
 * Supplies a new SolleLorComponent on each get(). driverStatusProvider yields the
 * AppState and reporterProvider the GetLocationMode.
 */
public final class AnalyticsReporterFactory implements Factory<SolleLorComponent> {
  private final Provider2<AnalyticsTracker> analyticsProvider;

  private final Provider2<AppState> driverStatusProvider;

  private final Provider2<GetLocationMode> reporterProvider;

  public AnalyticsReporterFactory(Provider2<AnalyticsTracker> analyticsProvider,
      Provider2<AppState> driverStatusProvider, Provider2<GetLocationMode> reporterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.driverStatusProvider = driverStatusProvider;
    this.reporterProvider = reporterProvider;
  }

  public static AnalyticsReporterFactory create(Provider2<AnalyticsTracker> analyticsProvider,
      Provider2<AppState> driverStatusProvider, Provider2<GetLocationMode> reporterProvider) {
    return new AnalyticsReporterFactory(analyticsProvider, driverStatusProvider, reporterProvider);
  }

  /**
   * Argument order must match the SolleLorComponent constructor: tracker, app state,
   * location mode.
   */
  public static SolleLorComponent newInstance(AnalyticsTracker analyticsTracker,
      AppState appState, GetLocationMode getLocationMode) {
    return new SolleLorComponent(analyticsTracker, appState, getLocationMode);
  }

  @Override
  public SolleLorComponent get() {
    // All three dependencies are fetched on every call; nothing is deferred.
    return newInstance(analyticsProvider.get(), driverStatusProvider.get(), reporterProvider.get());
  }
}
