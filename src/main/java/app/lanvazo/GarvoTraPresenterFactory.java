package app.lanvazo;

import analytics14.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Despite its name, this factory builds GarvoTraAnalytics. Each get() makes a new one
 * from the tracker current at that moment.
 */
public final class GarvoTraPresenterFactory implements Factory<GarvoTraAnalytics> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public GarvoTraPresenterFactory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GarvoTraAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static GarvoTraPresenterFactory create(
      Provider<AnalyticsTracker> analyticsProvider) {
    return new GarvoTraPresenterFactory(analyticsProvider);
  }

  public static GarvoTraAnalytics newInstance(AnalyticsTracker analytics) {
    return new GarvoTraAnalytics(analytics);
  }
}
