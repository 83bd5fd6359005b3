/*
 * Supplies the logger for the GarvoTra graph: get() pulls a GarvoTraAnalytics from the held
 * provider and hands it to the module method, and create() is the entry point the component uses
 * for wiring.
 */
package app.lanvazo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lanvazo.GarvoTraAnalyticsLogger;

/**
 * The field named presenterProvider supplies GarvoTraAnalytics, which the module turns
 * into the logger.
 */
public final class GarvoTraAnalyticsLoggerFactory implements Factory<GarvoTraAnalyticsLogger> {
  private final Provider<GarvoTraAnalytics> presenterProvider;

  public GarvoTraAnalyticsLoggerFactory(
      Provider<GarvoTraAnalytics> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GarvoTraAnalyticsLogger get() {
    return garvoTraAnalyticsLogger(presenterProvider.get());
  }

  public static GarvoTraAnalyticsLoggerFactory create(
      Provider<GarvoTraAnalytics> presenterProvider) {
    return new GarvoTraAnalyticsLoggerFactory(presenterProvider);
  }

  public static GarvoTraAnalyticsLogger garvoTraAnalyticsLogger(
      GarvoTraAnalytics presenter) {
    // A null from the module method throws NullPointerException here, so a null logger never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(GarvoTraBuilder.Module.garvoTraAnalyticsLogger(presenter));
  }
}
