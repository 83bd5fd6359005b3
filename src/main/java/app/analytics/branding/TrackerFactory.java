/*
 * Builds BrandingAnalytics objects for Dagger. get() pulls one EventRecorder and one
 * MetadataFormatter from the two providers given at construction and hands them to the
 * BrandingAnalytics constructor through newInstance. Nothing is cached here, so each get() yields
 * a new object.
 */
package app.analytics.branding;

import dagger.internal.Provider;

import analytics7.EventRecorder;
import analytics14.MetadataFormatter;

public final class TrackerFactory implements dagger.internal.Factory<BrandingAnalytics> {
  private final Provider<EventRecorder> eventRecorderProvider;

  private final Provider<MetadataFormatter> analyticsSinkProvider;

  public TrackerFactory(Provider<EventRecorder> eventRecorderProvider,
      Provider<MetadataFormatter> analyticsSinkProvider) {
    this.eventRecorderProvider = eventRecorderProvider;
    this.analyticsSinkProvider = analyticsSinkProvider;
  }

  @Override
  public BrandingAnalytics get() {
    return newInstance(eventRecorderProvider.get(), analyticsSinkProvider.get());
  }

  public static TrackerFactory create(Provider<EventRecorder> eventRecorderProvider,
      Provider<MetadataFormatter> analyticsSinkProvider) {
    return new TrackerFactory(eventRecorderProvider, analyticsSinkProvider);
  }

  /**
   * Unlike the module-backed factories, no null check follows, because a constructor call never
   * yields null.
   */
  public static BrandingAnalytics newInstance(EventRecorder eventRecorder,
      MetadataFormatter analyticsSink) {
    return new BrandingAnalytics(eventRecorder, analyticsSink);
  }
}
