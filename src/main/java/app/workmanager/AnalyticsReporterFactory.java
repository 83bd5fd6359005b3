/*
 * Builds RecordLocationUploadInInterval objects from three providers, one for each constructor
 * argument. get() asks each provider once per call and passes the results to newInstance. Other
 * code can also call newInstance directly with values it already holds.
 */
package app.workmanager;

import analytics5.AnalyticsTracker;

import app.prefs4.AppState;

import app.location5.GetLocationMode;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies a new RecordLocationUploadInInterval on each get(). driverStatusProvider yields the
 * AppState and reporterProvider the GetLocationMode.
 */
public final class AnalyticsReporterFactory implements Factory<RecordLocationUploadInInterval> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AppState> driverStatusProvider;

  private final Provider<GetLocationMode> reporterProvider;

  public AnalyticsReporterFactory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<AppState> driverStatusProvider, Provider<GetLocationMode> reporterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.driverStatusProvider = driverStatusProvider;
    this.reporterProvider = reporterProvider;
  }

  /**
   * create is a plain static alias for the constructor. It stores the providers and calls none of
   * them.
   */
  public static AnalyticsReporterFactory create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<AppState> driverStatusProvider, Provider<GetLocationMode> reporterProvider) {
    return new AnalyticsReporterFactory(analyticsProvider, driverStatusProvider, reporterProvider);
  }

  /**
   * Argument order must match the RecordLocationUploadInInterval constructor: tracker, app state,
   * location mode.
   */
  public static RecordLocationUploadInInterval newInstance(AnalyticsTracker analyticsTracker,
      AppState appState, GetLocationMode getLocationMode) {
    return new RecordLocationUploadInInterval(analyticsTracker, appState, getLocationMode);
  }

  @Override
  public RecordLocationUploadInInterval get() {
    // Providers are called left to right, so if analyticsProvider throws, the other two are never
    // asked. Nothing is cached between calls.
    return newInstance(analyticsProvider.get(), driverStatusProvider.get(), reporterProvider.get());
  }
}
