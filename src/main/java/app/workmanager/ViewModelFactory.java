/*
 * Builds LiveTrackingFundamentalsChecker objects from eleven providers, one for each constructor
 * argument. When tracing the fields, go by the type parameters rather than the names:
 * clockProvider gives the LocationRepo, eventBusProvider the RemoteConfigRepo, sessionProvider the
 * StateTracker, networkStateProvider the DateTimeUtility, dbHelperProvider the SuspendProvider of
 * BooleanCheck, locationProvider the IsAppInForeground, configProvider the ServiceStatusUseCase,
 * preferencesProvider the PermissionChecker and loggerProvider the PorterBubbleController. get()
 * fetches ten of them at once and wraps only the LocationRepo provider in a Lazy.
 */
package app.workmanager;

import analytics3.RemoteConfigRepo;

import analytics5.AnalyticsTracker;

import app.bubble.PorterBubbleController;

import app.driver.tracker.StateTracker;

import app.lifecycle3.IsAppInForeground;

import app.location7.LocationRepo;

import app.permissions2.PermissionChecker;

import app.servicestatus.ServiceStatusUseCase;

import initializer.SuspendProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import location.provider.BooleanCheck;

import time.DateTimeUtility;

public final class ViewModelFactory implements Factory<LiveTrackingFundamentalsChecker> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Only ever handed on wrapped in DoubleCheck.lazy, so the LocationRepo is not fetched while the
   * checker is being constructed.
   */
  private final Provider<LocationRepo> clockProvider;

  private final Provider<RemoteConfigRepo> eventBusProvider;

  private final Provider<StateTracker> sessionProvider;

  private final Provider<DateTimeUtility> networkStateProvider;

  private final Provider<SuspendProvider<BooleanCheck>> dbHelperProvider;

  private final Provider<IsAppInForeground> locationProvider;

  private final Provider<ServiceStatusUseCase> configProvider;

  private final Provider<PermissionChecker> preferencesProvider;

  private final Provider<PorterBubbleController> loggerProvider;

  /**
   * The CoroutineScope is fetched for each checker like the other eager values. Which scope comes
   * back is up to the provider.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public ViewModelFactory(Provider<AnalyticsTracker> analyticsProvider, Provider<LocationRepo> clockProvider, Provider<RemoteConfigRepo> eventBusProvider, Provider<StateTracker> sessionProvider, Provider<DateTimeUtility> networkStateProvider, Provider<SuspendProvider<BooleanCheck>> dbHelperProvider, Provider<IsAppInForeground> locationProvider, Provider<ServiceStatusUseCase> configProvider, Provider<PermissionChecker> preferencesProvider, Provider<PorterBubbleController> loggerProvider, Provider<CoroutineScope> scopeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.networkStateProvider = networkStateProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.locationProvider = locationProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
    this.scopeProvider = scopeProvider;
  }

  public static ViewModelFactory create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<LocationRepo> clockProvider, Provider<RemoteConfigRepo> eventBusProvider,
      Provider<StateTracker> sessionProvider, Provider<DateTimeUtility> networkStateProvider,
      Provider<SuspendProvider<BooleanCheck>> dbHelperProvider,
      Provider<IsAppInForeground> locationProvider,
      Provider<ServiceStatusUseCase> configProvider,
      Provider<PermissionChecker> preferencesProvider,
      Provider<PorterBubbleController> loggerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ViewModelFactory(analyticsProvider, clockProvider, eventBusProvider, sessionProvider, networkStateProvider, dbHelperProvider, locationProvider, configProvider, preferencesProvider, loggerProvider, scopeProvider);
  }

  /**
   * Takes the LocationRepo as a Lazy rather than a value, so a caller with a ready LocationRepo
   * has to wrap it first. Argument order follows the checker's constructor, with the Lazy in
   * second place.
   */
  public static LiveTrackingFundamentalsChecker newInstance(AnalyticsTracker analyticsTracker2,
      Lazy<LocationRepo> locationRepoProvider2, RemoteConfigRepo remoteConfigRepo,
      StateTracker stateTracker, DateTimeUtility dateTimeUtility,
      SuspendProvider<BooleanCheck> suspendProviderBooleanCheck,
      IsAppInForeground isAppInForeground, ServiceStatusUseCase serviceStatusUseCase,
      PermissionChecker permissionChecker, PorterBubbleController porterBubbleController,
      CoroutineScope coroutineScope) {
    return new LiveTrackingFundamentalsChecker(analyticsTracker2, locationRepoProvider2, remoteConfigRepo, stateTracker, dateTimeUtility, suspendProviderBooleanCheck, isAppInForeground, serviceStatusUseCase, permissionChecker, porterBubbleController, coroutineScope);
  }

  @Override
  public LiveTrackingFundamentalsChecker get() {
    // DoubleCheck.lazy creates a new Lazy on each get(). That Lazy calls clockProvider.get() at
    // most once, on first use, and returns the cached LocationRepo after that. The other ten
    // providers are asked here in argument order, so each checker gets its own fetched values and
    // its own Lazy cache.
    return newInstance(analyticsProvider.get(), DoubleCheck.lazy(clockProvider), eventBusProvider.get(), sessionProvider.get(), networkStateProvider.get(), dbHelperProvider.get(), locationProvider.get(), configProvider.get(), preferencesProvider.get(), loggerProvider.get(), scopeProvider.get());
  }
}
