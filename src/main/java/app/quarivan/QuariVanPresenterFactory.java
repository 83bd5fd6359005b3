/*
 * A one-input factory whose get() pulls the tracker and passes it to newInstance.
 */
package app.quarivan;

import analytics5.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new QuariVanAnalytics from the current AnalyticsTracker on every get(). Nothing
 * is cached here.
 */
public final class QuariVanPresenterFactory implements Factory<QuariVanAnalytics> {
  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public QuariVanPresenterFactory(Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static QuariVanPresenterFactory create(
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new QuariVanPresenterFactory(analyticsManagerProvider);
  }

  /**
   * A plain constructor call with no null check on the result, unlike the module-backed factories,
   * which use checkNotNullFromProvides.
   */
  public static QuariVanAnalytics newInstance(AnalyticsTracker analyticsManager) {
    return new QuariVanAnalytics(analyticsManager);
  }

  @Override
  public QuariVanAnalytics get() {
    // Fetches the tracker anew on each call rather than once at construction.
    return newInstance(analyticsManagerProvider.get());
  }
}
