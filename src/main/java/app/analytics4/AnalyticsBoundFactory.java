/*
 * Supplies LoggedInAnalytics objects to the dependency graph: get pulls an AnalyticsTracker from
 * the stored provider and hands it to newInstance, which calls the constructor directly, while
 * create wraps a provider in a new factory.
 */
package app.analytics4;

import analytics14.AnalyticsTracker;

@SuppressWarnings({"unchecked","cast","RedundantCast","rawtypes","RedundantTypeArguments","unused"})
public final class AnalyticsBoundFactory implements dagger.internal.Factory<LoggedInAnalytics> {

  private final dagger.internal.Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsBoundFactory(
      dagger.internal.Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoggedInAnalytics get() {
    // Nothing is cached here, so each call asks the provider again and builds a fresh object.
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsBoundFactory create(
      dagger.internal.Provider<AnalyticsTracker> analyticsProvider) {
    return new AnalyticsBoundFactory(analyticsProvider);
  }

  public static LoggedInAnalytics newInstance(
      AnalyticsTracker analytics) {
    return new LoggedInAnalytics(analytics);
  }
}
