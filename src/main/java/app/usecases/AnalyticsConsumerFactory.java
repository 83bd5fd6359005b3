/*
 * Supplies a new SaveBitmap to the dependency graph on each get(), passing it the AnalyticsTracker
 * that analyticsProvider returns at that moment. newInstance() builds the same object directly
 * when the caller already holds an AnalyticsTracker.
 */
package app.usecases;

import analytics5.AnalyticsTracker;

public final class AnalyticsConsumerFactory implements dagger.internal.Factory<SaveBitmap> {
  private final dagger.internal.Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsConsumerFactory(dagger.internal.Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SaveBitmap get() {
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsConsumerFactory create(dagger.internal.Provider<AnalyticsTracker> analyticsProvider) {
    return new AnalyticsConsumerFactory(analyticsProvider);
  }

  public static SaveBitmap newInstance(AnalyticsTracker analytics) {
    return new SaveBitmap(analytics);
  }
}
