package app.analytics.branding;

import Gt.f_2;

import analytics7.EventRecorder2;
import analytics14.MetadataFormatter;

/**
 * Creates a new BrandingAnalytics on every get(), passing the event recorder first and the
 * metadata formatter second.
 */
public final class TrackerFactory implements Gt.c_2<BrandingAnalytics> {
  private final f_2<EventRecorder2> eventRecorderProvider;

  private final f_2<MetadataFormatter> analyticsSinkProvider;

  public TrackerFactory(f_2<EventRecorder2> eventRecorderProvider,
      f_2<MetadataFormatter> analyticsSinkProvider) {
    this.eventRecorderProvider = eventRecorderProvider;
    this.analyticsSinkProvider = analyticsSinkProvider;
  }

  @Override
  public BrandingAnalytics get() {
    return newInstance(eventRecorderProvider.get(), analyticsSinkProvider.get());
  }

  public static TrackerFactory create(f_2<EventRecorder2> eventRecorderProvider,
      f_2<MetadataFormatter> analyticsSinkProvider) {
    return new TrackerFactory(eventRecorderProvider, analyticsSinkProvider);
  }

  public static BrandingAnalytics newInstance(EventRecorder2 eventRecorder,
      MetadataFormatter analyticsSink) {
    return new BrandingAnalytics(eventRecorder, analyticsSink);
  }
}
