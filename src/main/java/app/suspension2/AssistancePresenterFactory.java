package app.suspension2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.AnalyticsTracker;

import app.preferences.SuspensionPrefsRepo;

import kotlinx.coroutines.CoroutineExceptionHandler;

import nudge3.PlatformNudgeManager;

/**
 * Builds a new HandleSuspensionStateChange on every get() and caches nothing. Any
 * one-instance-per-scope rule has to come from a provider that wraps this factory.
 */
public final class AssistancePresenterFactory implements Factory<HandleSuspensionStateChange> {
  private final Provider<SuspensionPrefsRepo> sourceProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<PlatformNudgeManager> remoteConfigProvider;
  private final Provider<CoroutineExceptionHandler> routerProvider;

  public AssistancePresenterFactory(
      Provider<SuspensionPrefsRepo> sourceProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<PlatformNudgeManager> remoteConfigProvider,
      Provider<CoroutineExceptionHandler> routerProvider) {
    this.sourceProvider = sourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.routerProvider = routerProvider;
  }

  public static AssistancePresenterFactory create(
      Provider<SuspensionPrefsRepo> sourceProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<PlatformNudgeManager> remoteConfigProvider,
      Provider<CoroutineExceptionHandler> routerProvider) {
    return new AssistancePresenterFactory(sourceProvider, analyticsProvider, remoteConfigProvider, routerProvider);
  }

  /**
   * Lets callers pass ready-made instances instead of providers. The argument order must stay in
   * step with the HandleSuspensionStateChange constructor.
   */
  public static HandleSuspensionStateChange newInstance(
      SuspensionPrefsRepo source, AnalyticsTracker analytics, PlatformNudgeManager remoteConfig, CoroutineExceptionHandler
      router) {
    return new HandleSuspensionStateChange(source, analytics, remoteConfig, router);
  }

  @Override
  public HandleSuspensionStateChange get() {
    // Each call resolves all four providers again, in field order.
    return newInstance(sourceProvider.get(), analyticsProvider.get(), remoteConfigProvider.get(), routerProvider.get());
  }
}
