/*
 * Assembles a HeartbeatWork from 28 dependencies held as providers. The constructor and create()
 * only store the providers, and nothing is resolved before get(). get() fetches each provider in
 * parameter order and hands the results to newInstance, which calls the HeartbeatWork constructor
 * in that same order. Each field's declared type, not its name, decides which HeartbeatWork
 * parameter it fills; for example, heartbeatApiProvider carries GetBaseRequestParams. Nothing is
 * cached, so every get() builds a separate HeartbeatWork.
 */
package heartbeat;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import analytics3.UserAnalytics;

import analytics5.AnalyticsTracker;
import analytics5.Cart;

import app.battery.BatteryStatusProvider;
import app.bubble.PorterBubbleController;
import app.connectivity.DataSaverStatusProvider;
import app.device2.BooleanCheck;
import app.device2.DisplayStateReader;
import app.deviceid.DeviceIdProvider;
import app.heartbeat.HeartbeatUploader;
import app.inject.GetConnectivityDetails;
import app.lifecycle3.IsAppInForeground;
import app.location7.LocationRepo;
import app.permission3.OverlayPermissionChecker;
import app.permissions2.PermissionChecker;
import app.prefs4.AppState;
import app.servicestatus.ServiceStatusUseCase;
import app.usecases.LocationSettingsCheck;
import app.userprefs.UserPrefsWrapper;

import initializer.SuspendProvider;


import telephony2.DataRoamingChecker;
import telephony2.NetworkGenerationProvider;
import telephony2.NetworkOperatorNameProvider;

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.http.GetBaseRequestParams;
import com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat.HeartbeatWork;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class HeartbeatWorkerFactory implements Factory<HeartbeatWork> {
  /**
   * Carries GetLoggedInDriverRole, which becomes the first HeartbeatWork argument,
   * loggedInDriverRole.
   */
  private final Provider<GetLoggedInDriverRole> authRepoProvider;

  /**
   * Must be analytics5.AnalyticsTracker; an AnalyticsTracker type from another package does not
   * fit this slot.
   */
  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<MainApplication> applicationProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Carries the Cart, passed to HeartbeatWork as cart.
   */
  private final Provider<Cart> networkStateProvider;

  /**
   * Carries the HeartbeatUploader, which reaches HeartbeatWork as heartbeatApi.
   */
  private final Provider<HeartbeatUploader> deviceInfoProvider;

  /**
   * Carries GetBaseRequestParams, passed as baseRequestParams. The uploader comes from
   * deviceInfoProvider, not from this field.
   */
  private final Provider<GetBaseRequestParams> heartbeatApiProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Carries GetConnectivityDetails, passed as connectivityDetails; LocationRepo comes from
   * clockProvider.
   */
  private final Provider<GetConnectivityDetails> locationRepoProvider;

  /**
   * Carries BatteryStatusProvider, passed as powerStats.
   */
  private final Provider<BatteryStatusProvider> jobSchedulerProvider;

  /**
   * Carries a SuspendProvider of location.provider.BooleanCheck, passed as deferredIsGPSEnabled.
   * That BooleanCheck is a different type from the app.device2.BooleanCheck in schedulerProvider.
   */
  private final Provider<SuspendProvider<location.provider.BooleanCheck>> locationUpdatesProvider;

  /**
   * Carries LocationSettingsCheck, passed as locationSettingsCheck.
   */
  private final Provider<LocationSettingsCheck> batteryStatusProvider;

  /**
   * Carries OverlayPermissionChecker, passed as overlayPermissionCheck.
   */
  private final Provider<OverlayPermissionChecker> networkInfoProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  /**
   * Carries LocationRepo. It is the one provider that get() forwards without resolving it.
   */
  private final Provider<LocationRepo> clockProvider;

  /**
   * Carries ServiceStatusUseCase, passed as serviceStatus.
   */
  private final Provider<ServiceStatusUseCase> dateTimeProvider;

  /**
   * Carries the bubble controller, passed as floatingBubble.
   */
  private final Provider<PorterBubbleController> logProvider;

  /**
   * Carries app.device2.BooleanCheck, passed as isDeveloperModeOn.
   */
  private final Provider<BooleanCheck> schedulerProvider;

  /**
   * Carries DisplayStateReader, passed as displayState.
   */
  private final Provider<DisplayStateReader> retryPolicyProvider;

  /**
   * Carries NetworkGenerationProvider, passed as networkType.
   */
  private final Provider<NetworkGenerationProvider> workerConfigProvider;

  /**
   * Carries NetworkOperatorNameProvider, passed as networkProvider.
   */
  private final Provider<NetworkOperatorNameProvider> workerRetryProvider;

  /**
   * Carries DataSaverStatusProvider, passed as dataSaverStatus.
   */
  private final Provider<DataSaverStatusProvider> heartbeatScheduleProvider;

  /**
   * Carries DataRoamingChecker, passed as isDataRoamingEnabled.
   */
  private final Provider<DataRoamingChecker> workerStateProvider;

  /**
   * Carries UserAnalytics, passed as userPropertiesRepo. The app config repository comes from
   * appConfigRepoProvider instead.
   */
  private final Provider<UserAnalytics> appConfigProvider;

  /**
   * Carries IsAppInForeground, passed as isAppInForeground.
   */
  private final Provider<IsAppInForeground> heartbeatLoggerProvider;

  /**
   * Carries UserPrefsWrapper, passed as rootPrefs.
   */
  private final Provider<UserPrefsWrapper> sessionProvider;

  /**
   * Carries AppConfigProvider, which becomes the last HeartbeatWork argument, appConfigRepo.
   */
  private final Provider<AppConfigProvider> appConfigRepoProvider;

  /**
   * Stores all 28 providers with no null checks and no lookups. A null provider other than the
   * LocationRepo one surfaces only later, as a NullPointerException when get() calls it, while a
   * null LocationRepo provider is passed on to HeartbeatWork as is.
   */
  public HeartbeatWorkerFactory(Provider<GetLoggedInDriverRole> authRepoProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<MainApplication> applicationProvider, Provider<AppState> appStateProvider,
      Provider<Cart> networkStateProvider, Provider<HeartbeatUploader> deviceInfoProvider,
      Provider<GetBaseRequestParams> heartbeatApiProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<GetConnectivityDetails> locationRepoProvider,
      Provider<BatteryStatusProvider> jobSchedulerProvider,
      Provider<SuspendProvider<location.provider.BooleanCheck>> locationUpdatesProvider,
      Provider<LocationSettingsCheck> batteryStatusProvider,
      Provider<OverlayPermissionChecker> networkInfoProvider,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<LocationRepo> clockProvider,
      Provider<ServiceStatusUseCase> dateTimeProvider,
      Provider<PorterBubbleController> logProvider,
      Provider<BooleanCheck> schedulerProvider,
      Provider<DisplayStateReader> retryPolicyProvider,
      Provider<NetworkGenerationProvider> workerConfigProvider,
      Provider<NetworkOperatorNameProvider> workerRetryProvider,
      Provider<DataSaverStatusProvider> heartbeatScheduleProvider,
      Provider<DataRoamingChecker> workerStateProvider,
      Provider<UserAnalytics> appConfigProvider,
      Provider<IsAppInForeground> heartbeatLoggerProvider,
      Provider<UserPrefsWrapper> sessionProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.applicationProvider = applicationProvider;
    this.appStateProvider = appStateProvider;
    this.networkStateProvider = networkStateProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.heartbeatApiProvider = heartbeatApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.locationUpdatesProvider = locationUpdatesProvider;
    this.batteryStatusProvider = batteryStatusProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.clockProvider = clockProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.logProvider = logProvider;
    this.schedulerProvider = schedulerProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.workerConfigProvider = workerConfigProvider;
    this.workerRetryProvider = workerRetryProvider;
    this.heartbeatScheduleProvider = heartbeatScheduleProvider;
    this.workerStateProvider = workerStateProvider;
    this.appConfigProvider = appConfigProvider;
    this.heartbeatLoggerProvider = heartbeatLoggerProvider;
    this.sessionProvider = sessionProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
  }

  /**
   * A static alias for the constructor with an identical parameter order. It adds no checks and no
   * caching.
   */
  public static HeartbeatWorkerFactory create(
      Provider<GetLoggedInDriverRole> authRepoProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<MainApplication> applicationProvider, Provider<AppState> appStateProvider,
      Provider<Cart> networkStateProvider, Provider<HeartbeatUploader> deviceInfoProvider,
      Provider<GetBaseRequestParams> heartbeatApiProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<GetConnectivityDetails> locationRepoProvider,
      Provider<BatteryStatusProvider> jobSchedulerProvider,
      Provider<SuspendProvider<location.provider.BooleanCheck>> locationUpdatesProvider,
      Provider<LocationSettingsCheck> batteryStatusProvider,
      Provider<OverlayPermissionChecker> networkInfoProvider,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<LocationRepo> clockProvider,
      Provider<ServiceStatusUseCase> dateTimeProvider,
      Provider<PorterBubbleController> logProvider,
      Provider<BooleanCheck> schedulerProvider,
      Provider<DisplayStateReader> retryPolicyProvider,
      Provider<NetworkGenerationProvider> workerConfigProvider,
      Provider<NetworkOperatorNameProvider> workerRetryProvider,
      Provider<DataSaverStatusProvider> heartbeatScheduleProvider,
      Provider<DataRoamingChecker> workerStateProvider,
      Provider<UserAnalytics> appConfigProvider,
      Provider<IsAppInForeground> heartbeatLoggerProvider,
      Provider<UserPrefsWrapper> sessionProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    // Arguments are passed positionally, so this list must keep the same order as the
    // constructor's parameters.
    return new HeartbeatWorkerFactory(authRepoProvider, analyticsManagerProvider, applicationProvider, appStateProvider, networkStateProvider, deviceInfoProvider, heartbeatApiProvider, remoteConfigProvider, permissionCheckerProvider, locationRepoProvider, jobSchedulerProvider, locationUpdatesProvider, batteryStatusProvider, networkInfoProvider, deviceIdProvider, clockProvider, dateTimeProvider, logProvider, schedulerProvider, retryPolicyProvider, workerConfigProvider, workerRetryProvider, heartbeatScheduleProvider, workerStateProvider, appConfigProvider, heartbeatLoggerProvider, sessionProvider, appConfigRepoProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers holding them can skip the providers. Only
   * porterLocationRepo arrives as a Provider. Every other argument is a live instance by the time
   * HeartbeatWork is constructed.
   */
  public static HeartbeatWork newInstance(GetLoggedInDriverRole loggedInDriverRole,
      AnalyticsTracker analyticsManager, MainApplication application, AppState appState,
      Cart cart, HeartbeatUploader heartbeatApi, GetBaseRequestParams baseRequestParams,
      RemoteConfigRepo remoteConfigRepo, PermissionChecker permissionChecker,
      GetConnectivityDetails connectivityDetails, BatteryStatusProvider powerStats,
      SuspendProvider<location.provider.BooleanCheck> deferredIsGPSEnabled, LocationSettingsCheck locationSettingsCheck,
      OverlayPermissionChecker overlayPermissionCheck, DeviceIdProvider deviceId,
      Provider<LocationRepo> porterLocationRepo, ServiceStatusUseCase serviceStatus,
      PorterBubbleController floatingBubble, BooleanCheck isDeveloperModeOn,
      DisplayStateReader displayState, NetworkGenerationProvider networkType,
      NetworkOperatorNameProvider networkProvider, DataSaverStatusProvider dataSaverStatus,
      DataRoamingChecker isDataRoamingEnabled, UserAnalytics userPropertiesRepo,
      IsAppInForeground isAppInForeground, UserPrefsWrapper rootPrefs,
      AppConfigProvider appConfigRepo) {
    // Every parameter has a different declared type, so an argument moved into the wrong slot
    // fails to compile unless its type is assignable to that slot's type.
    return new HeartbeatWork(loggedInDriverRole, analyticsManager, application, appState, cart, heartbeatApi, baseRequestParams, remoteConfigRepo, permissionChecker, connectivityDetails, powerStats, deferredIsGPSEnabled, locationSettingsCheck, overlayPermissionCheck, deviceId, porterLocationRepo, serviceStatus, floatingBubble, isDeveloperModeOn, displayState, networkType, networkProvider, dataSaverStatus, isDataRoamingEnabled, userPropertiesRepo, isAppInForeground, rootPrefs, appConfigRepo);
  }

  /**
   * Java evaluates the arguments left to right. If, say, the seventh provider throws, the first
   * six have already been resolved, the rest are never touched, and no HeartbeatWork is built.
   */
  @Override
  public HeartbeatWork get() {
    // Every call resolves 27 providers eagerly and produces a new HeartbeatWork. LocationRepo is
    // instead passed as its provider: it is not fetched until HeartbeatWork calls get() on it.
    return newInstance(authRepoProvider.get(), analyticsManagerProvider.get(), applicationProvider.get(), appStateProvider.get(), networkStateProvider.get(), deviceInfoProvider.get(), heartbeatApiProvider.get(), remoteConfigProvider.get(), permissionCheckerProvider.get(), locationRepoProvider.get(), jobSchedulerProvider.get(), locationUpdatesProvider.get(), batteryStatusProvider.get(), networkInfoProvider.get(), deviceIdProvider.get(), clockProvider, dateTimeProvider.get(), logProvider.get(), schedulerProvider.get(), retryPolicyProvider.get(), workerConfigProvider.get(), workerRetryProvider.get(), heartbeatScheduleProvider.get(), workerStateProvider.get(), appConfigProvider.get(), heartbeatLoggerProvider.get(), sessionProvider.get(), appConfigRepoProvider.get());
  }
}
