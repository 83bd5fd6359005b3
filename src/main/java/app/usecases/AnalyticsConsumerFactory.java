package app.usecases;

import analytics5.AnalyticsTracker;

/**
 * Produces a new SaveBitmap on each get(), passing it whatever AnalyticsTracker analyticsProvider
 * returns then.
 */
public final class AnalyticsConsumerFactory implements Gt.c_2<SaveBitmap> {
  private final Gt.f_2<AnalyticsTracker> analyticsProvider;

  public AnalyticsConsumerFactory(Gt.f_2<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SaveBitmap get() {
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsConsumerFactory create(Gt.f_2<AnalyticsTracker> analyticsProvider) {
    return new AnalyticsConsumerFactory(analyticsProvider);
  }

  public static SaveBitmap newInstance(AnalyticsTracker analytics) {
    return new SaveBitmap(analytics);
  }
}
