/*
 * Dagger factory that builds TeldaVanAnalytics from an analytics7 tracker, an analytics14 tracker
 * and an analytics13 recorder, each supplied through create() as a provider.
 */
package teldavan;

import analytics7.EventRecorder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new TeldaVanAnalytics on every get() from two trackers and one recorder, with no caching
 * here.
 */
public final class ComponentFactory implements Factory<TeldaVanAnalytics> {
  /**
   * The two tracker fields share the simple name AnalyticsTracker but come from different
   * packages, so the fully qualified types keep them apart and swapping the two providers fails to
   * compile.
   */
  private final Provider<analytics7.AnalyticsTracker> dataProvider;
  private final Provider<analytics14.AnalyticsTracker> identityProvider;
  private final Provider<analytics13.EventRecorder> networkProvider;

  public ComponentFactory(
      Provider<analytics7.AnalyticsTracker> dataProvider,
      Provider<analytics14.AnalyticsTracker> identityProvider,
      Provider<analytics13.EventRecorder> networkProvider) {
    this.dataProvider = dataProvider;
    this.identityProvider = identityProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public TeldaVanAnalytics get() {
    // All three providers are read on every call, in data, identity, network order.
    return newInstance(
        dataProvider.get(), identityProvider.get(), networkProvider.get());
  }

  public static ComponentFactory create(
      Provider<analytics7.AnalyticsTracker> dataProvider,
      Provider<analytics14.AnalyticsTracker> identityProvider,
      Provider<analytics13.EventRecorder> networkProvider) {
    return new ComponentFactory(dataProvider, identityProvider, networkProvider);
  }

  /**
   * Argument order follows the TeldaVanAnalytics constructor: data, identity, then network.
   */
  public static TeldaVanAnalytics newInstance(
      analytics7.AnalyticsTracker dataProvider,
      analytics14.AnalyticsTracker identityProvider,
      analytics13.EventRecorder networkProvider) {
    return new TeldaVanAnalytics(dataProvider, identityProvider, networkProvider);
  }
}
