package app.quarivan;

import analytics5.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new QuariVanAnalytics from the current AnalyticsManager on every get(). Nothing
 * is cached here.
 */
public final class QuariVanPresenterFactory implements Factory<QuariVanAnalytics> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public QuariVanPresenterFactory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static QuariVanPresenterFactory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new QuariVanPresenterFactory(analyticsManagerProvider);
  }

  /**
   * Plain construction with no null check on analyticsManager.
   */
  public static QuariVanAnalytics newInstance(AnalyticsManager analyticsManager) {
    return new QuariVanAnalytics(analyticsManager);
  }

  @Override
  public QuariVanAnalytics get() {
    return newInstance(analyticsManagerProvider.get());
  }
}
