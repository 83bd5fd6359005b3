/*
 * Supplies OtpEventCallbacks to the OTP object graph as a Dagger Factory. It holds six providers,
 * and on each get it pulls one value from each and hands them to
 * OtpBuilder.OtpModule.provideOtpAnalytics. Nothing is cached here. OtpComponent wraps this
 * factory in DoubleCheck, so within one component the module method runs once. The static create
 * builds the factory, and the static provideOtpAnalytics lets a caller invoke the module directly
 * with values already in hand.
 */
package app.otp;

import analytics10.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics5.VpnDetector;
import analytics7.EventRecorder2;
import app.otp2.OtpEventCallbacks;
import attribution.AttributionEventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OtpAnalyticsFactory implements Factory<OtpEventCallbacks> {
  private final Provider<AnalyticsTracker> firebaseAnalyticsManagerProvider;

  /**
   * The type is analytics14.AnalyticsTracker, a different type from the imported
   * analytics10.AnalyticsTracker held in the field above, so the two providers cannot be swapped.
   */
  private final Provider<analytics14.AnalyticsTracker> analyticsProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  private final Provider<AttributionEventTracker> attributionEventTrackerProvider;

  private final Provider<AppConfigProvider> appConfigRepoProvider;

  /**
   * Yields a VpnDetector, which is passed as the last argument to the module method.
   */
  private final Provider<VpnDetector> appInfoProvider;

  public OtpAnalyticsFactory(Provider<AnalyticsTracker> firebaseAnalyticsManagerProvider,
      Provider<analytics14.AnalyticsTracker> analyticsProvider,
      Provider<EventRecorder2> eventRecorderProvider,
      Provider<AttributionEventTracker> attributionEventTrackerProvider,
      Provider<AppConfigProvider> appConfigRepoProvider,
      Provider<VpnDetector> appInfoProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.attributionEventTrackerProvider = attributionEventTrackerProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public OtpEventCallbacks get() {
    // All six providers are resolved in parameter order before the module call, so if any provider
    // throws, nothing is created. Calling get twice runs the module method twice.
    return provideOtpAnalytics(firebaseAnalyticsManagerProvider.get(), analyticsProvider.get(), eventRecorderProvider.get(), attributionEventTrackerProvider.get(), appConfigRepoProvider.get(), appInfoProvider.get());
  }

  public static OtpAnalyticsFactory create(
      Provider<AnalyticsTracker> firebaseAnalyticsManagerProvider,
      Provider<analytics14.AnalyticsTracker> analyticsProvider,
      Provider<EventRecorder2> eventRecorderProvider,
      Provider<AttributionEventTracker> attributionEventTrackerProvider,
      Provider<AppConfigProvider> appConfigRepoProvider,
      Provider<VpnDetector> appInfoProvider) {
    return new OtpAnalyticsFactory(firebaseAnalyticsManagerProvider, analyticsProvider, eventRecorderProvider, attributionEventTrackerProvider, appConfigRepoProvider, appInfoProvider);
  }

  public static OtpEventCallbacks provideOtpAnalytics(AnalyticsTracker firebaseAnalyticsManager,
      analytics14.AnalyticsTracker analytics, EventRecorder2 eventRecorder,
      AttributionEventTracker attributionEventTracker, AppConfigProvider appConfigRepo,
      VpnDetector appInfo) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this path never returns a null OtpEventCallbacks.
    return Preconditions.checkNotNullFromProvides(OtpBuilder.OtpModule.provideOtpAnalytics(firebaseAnalyticsManager, analytics, eventRecorder, attributionEventTracker, appConfigRepo, appInfo));
  }
}
