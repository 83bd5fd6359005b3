/*
 * Constructs an AppUpdateManagerImpl from eight collaborators: soft and hard update handlers,
 * update info, an alert popup, a coroutine error processor, update analytics, app state and an
 * API-call logger. get() resolves every provider and calls newInstance, which passes them to the
 * constructor in the same order. Each get() returns a new object. Nothing here caches the result
 * or checks for null, so any reuse depends on how the enclosing component wraps this factory.
 */
package appupdate2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import activitymodule.AlertPopup;
import app.analytics.appupdate.AppUpdateAnalytics;
import app.errors.CoroutineErrorProcessor;
import app.injection.HardAppUpdate;
import app.injection.SoftAppUpdate;
import app.prefs4.AppState;
import root.config.ApiCallAuthLogger;

public final class HomeFactory implements Factory<AppUpdateManagerImpl> {
  private final Provider<SoftAppUpdate> softAppUpdateProvider;

  private final Provider<HardAppUpdate> hardAppUpdateProvider;

  /**
   * Like the others, this dependency is resolved eagerly on each get(). None of the eight is
   * passed on as a Lazy or a Provider.
   */
  private final Provider<AppUpdateInfo> appUpdateInfoProvider;

  private final Provider<AlertPopup> alertPopupProvider;

  private final Provider<CoroutineErrorProcessor> errorProcessorProvider;

  private final Provider<AppUpdateAnalytics> analyticsProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<ApiCallAuthLogger> apiCallAuthLoggerProvider;

  public HomeFactory(Provider<SoftAppUpdate> softAppUpdateProvider,
      Provider<HardAppUpdate> hardAppUpdateProvider,
      Provider<AppUpdateInfo> appUpdateInfoProvider,
      Provider<AlertPopup> alertPopupProvider,
      Provider<CoroutineErrorProcessor> errorProcessorProvider,
      Provider<AppUpdateAnalytics> analyticsProvider, Provider<AppState> appStateProvider,
      Provider<ApiCallAuthLogger> apiCallAuthLoggerProvider) {
    this.softAppUpdateProvider = softAppUpdateProvider;
    this.hardAppUpdateProvider = hardAppUpdateProvider;
    this.appUpdateInfoProvider = appUpdateInfoProvider;
    this.alertPopupProvider = alertPopupProvider;
    this.errorProcessorProvider = errorProcessorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appStateProvider = appStateProvider;
    this.apiCallAuthLoggerProvider = apiCallAuthLoggerProvider;
  }

  public static HomeFactory create(Provider<SoftAppUpdate> softAppUpdateProvider,
      Provider<HardAppUpdate> hardAppUpdateProvider,
      Provider<AppUpdateInfo> appUpdateInfoProvider,
      Provider<AlertPopup> alertPopupProvider,
      Provider<CoroutineErrorProcessor> errorProcessorProvider,
      Provider<AppUpdateAnalytics> analyticsProvider, Provider<AppState> appStateProvider,
      Provider<ApiCallAuthLogger> apiCallAuthLoggerProvider) {
    return new HomeFactory(softAppUpdateProvider, hardAppUpdateProvider, appUpdateInfoProvider, alertPopupProvider, errorProcessorProvider, analyticsProvider, appStateProvider, apiCallAuthLoggerProvider);
  }

  /**
   * Callers that already hold the eight values can build the manager through this method without
   * going through providers.
   */
  public static AppUpdateManagerImpl newInstance(SoftAppUpdate softAppUpdate,
      HardAppUpdate hardAppUpdate, AppUpdateInfo appUpdateInfo, AlertPopup alertPopup,
      CoroutineErrorProcessor errorProcessor, AppUpdateAnalytics analytics, AppState appState,
      ApiCallAuthLogger apiCallAuthLogger) {
    // The argument order matches the constructor parameter list. When adding or removing a
    // collaborator, change this call, newInstance, create and the constructor together.
    return new AppUpdateManagerImpl(softAppUpdate, hardAppUpdate, appUpdateInfo, alertPopup, errorProcessor, analytics, appState, apiCallAuthLogger);
  }

  @Override
  public AppUpdateManagerImpl get() {
    // Every provider is asked on each call, left to right, so each dependency exists before the
    // manager does. A provider that throws aborts construction.
    return newInstance(softAppUpdateProvider.get(), hardAppUpdateProvider.get(), appUpdateInfoProvider.get(), alertPopupProvider.get(), errorProcessorProvider.get(), analyticsProvider.get(), appStateProvider.get(), apiCallAuthLoggerProvider.get());
  }
}
