/*
 * Builds a PrimeFeatureFlagProvider from two providers, one for the app config and one for the
 * analytics tracker. create only wraps the providers and does not read them. Each get call reads
 * both providers once, config first, and hands the values to newInstance, which calls the
 * constructor. As a result, every get returns a new PrimeFeatureFlagProvider.
 */
package app.di.session;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionFactory implements Factory<PrimeFeatureFlagProvider> {
  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SessionFactory(
      Provider<AppConfigProvider> appConfigProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static SessionFactory create(
      Provider<AppConfigProvider> appConfigProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SessionFactory(appConfigProvider, analyticsTrackerProvider);
  }

  public static PrimeFeatureFlagProvider newInstance(AppConfigProvider appConfigProvider,
      AnalyticsTracker analyticsTracker) {
    return new PrimeFeatureFlagProvider(appConfigProvider, analyticsTracker);
  }

  @Override
  public PrimeFeatureFlagProvider get() {
    // Java evaluates arguments left to right, so a failure in the config provider stops the call
    // before the tracker is read.
    return newInstance(appConfigProvider.get(), analyticsTrackerProvider.get());
  }
}
