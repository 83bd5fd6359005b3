/*
 * Dagger factory for ForegroundServiceManager that holds eleven Providers and turns them into
 * constructor arguments on each get(). Six are resolved at once: the application, the coroutine
 * scope, the bubble controller, the overlay permission checker, the service status use case and
 * the location permission checker. The other five are wrapped by DoubleCheck.lazy: remote config,
 * app config, the should-run check, app state and the foreground check. Each of these is resolved
 * only when the manager first calls get() on its Lazy. The factory itself keeps no cache, and each
 * get() builds a new manager.
 */
package com.zenrevan.android.driverapp.locationTracking;

import analytics3.RemoteConfigRepo;
import analytics3.AppConfigProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.lifecycle3.IsAppInForeground;

import app.location4.ShouldLocationForegroundServiceRun;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.permission3.OverlayPermissionChecker;
import app.permission3.LocationPermissionChecker;

import fenlelix.AppCoroutineScope;

import app.bubble.PorterBubbleController;

import app.servicestatus.ServiceStatusUseCase;

import app.prefs4.AppState;

public final class ForegroundServiceManager_Factory implements Factory<ForegroundServiceManager> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<AppCoroutineScope> appLevelCoroutineScopeProvider;

  private final Provider<PorterBubbleController> floatingBubbleProvider;

  /**
   * This Provider, like those for app config, the should-run check, app state and the foreground
   * check, is never called directly in get(); it only feeds DoubleCheck.lazy.
   */
  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  private final Provider<OverlayPermissionChecker> isOverlayPermissionGrantedProvider;

  private final Provider<AppConfigProvider> appConfigRepoProvider;

  private final Provider<ShouldLocationForegroundServiceRun> shouldForegroundServiceRunProvider;

  private final Provider<ServiceStatusUseCase> getServiceStatusProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<IsAppInForeground> isAppInForegroundProvider;

  private final Provider<LocationPermissionChecker> permissionCheckerProvider;

  /**
   * Stores the Providers without calling any of them, so building the factory does not create any
   * dependency.
   */
  public ForegroundServiceManager_Factory(
      Provider<MainApplication> applicationProvider,
      Provider<AppCoroutineScope> appLevelCoroutineScopeProvider,
      Provider<PorterBubbleController> floatingBubbleProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<OverlayPermissionChecker> isOverlayPermissionGrantedProvider,
      Provider<AppConfigProvider> appConfigRepoProvider,
      Provider<ShouldLocationForegroundServiceRun> shouldForegroundServiceRunProvider,
      Provider<ServiceStatusUseCase> getServiceStatusProvider,
      Provider<AppState> appStateProvider,
      Provider<IsAppInForeground> isAppInForegroundProvider,
      Provider<LocationPermissionChecker> permissionCheckerProvider) {
    this.applicationProvider = applicationProvider;
    this.appLevelCoroutineScopeProvider = appLevelCoroutineScopeProvider;
    this.floatingBubbleProvider = floatingBubbleProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.isOverlayPermissionGrantedProvider = isOverlayPermissionGrantedProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.shouldForegroundServiceRunProvider = shouldForegroundServiceRunProvider;
    this.getServiceStatusProvider = getServiceStatusProvider;
    this.appStateProvider = appStateProvider;
    this.isAppInForegroundProvider = isAppInForegroundProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * A static entry point with the same effect as the constructor; the parameter order matches it
   * and must stay the same as in newInstance and get().
   */
  public static ForegroundServiceManager_Factory create(
      Provider<MainApplication> applicationProvider,
      Provider<AppCoroutineScope> appLevelCoroutineScopeProvider,
      Provider<PorterBubbleController> floatingBubbleProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<OverlayPermissionChecker> isOverlayPermissionGrantedProvider,
      Provider<AppConfigProvider> appConfigRepoProvider,
      Provider<ShouldLocationForegroundServiceRun> shouldForegroundServiceRunProvider,
      Provider<ServiceStatusUseCase> getServiceStatusProvider,
      Provider<AppState> appStateProvider,
      Provider<IsAppInForeground> isAppInForegroundProvider,
      Provider<LocationPermissionChecker> permissionCheckerProvider) {
    return new ForegroundServiceManager_Factory(applicationProvider, appLevelCoroutineScopeProvider, floatingBubbleProvider, remoteConfigRepoProvider, isOverlayPermissionGrantedProvider, appConfigRepoProvider, shouldForegroundServiceRunProvider, getServiceStatusProvider, appStateProvider, isAppInForegroundProvider, permissionCheckerProvider);
  }

  /**
   * Five parameters are Lazy handles rather than instances, so a direct caller must supply Lazy
   * wrappers; the manager then decides when, and whether, each one is first resolved.
   */
  public static ForegroundServiceManager newInstance(
      MainApplication application,
      AppCoroutineScope appLevelCoroutineScope,
      PorterBubbleController floatingBubble,
      Lazy<RemoteConfigRepo> remoteConfigRepo,
      OverlayPermissionChecker isOverlayPermissionGranted,
      Lazy<AppConfigProvider> appConfigRepo,
      Lazy<ShouldLocationForegroundServiceRun> shouldForegroundServiceRun,
      ServiceStatusUseCase getServiceStatus,
      Lazy<AppState> appState,
      Lazy<IsAppInForeground> isAppInForeground,
      LocationPermissionChecker permissionChecker) {
    return new ForegroundServiceManager(application, appLevelCoroutineScope, floatingBubble, remoteConfigRepo, isOverlayPermissionGranted, appConfigRepo, shouldForegroundServiceRun, getServiceStatus, appState, isAppInForeground, permissionChecker);
  }

  @Override
  public ForegroundServiceManager get() {
    // DoubleCheck.lazy memoizes. The first get() on a Lazy calls its Provider once, and later
    // calls return that same instance. Each get() here makes fresh Lazy wrappers, so two managers
    // do not share them.
    return newInstance(applicationProvider.get(), appLevelCoroutineScopeProvider.get(), floatingBubbleProvider.get(), DoubleCheck.lazy(remoteConfigRepoProvider), isOverlayPermissionGrantedProvider.get(), DoubleCheck.lazy(appConfigRepoProvider), DoubleCheck.lazy(shouldForegroundServiceRunProvider), getServiceStatusProvider.get(), DoubleCheck.lazy(appStateProvider), DoubleCheck.lazy(isAppInForegroundProvider), permissionCheckerProvider.get());
  }
}
