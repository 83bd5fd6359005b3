/*
 * Builds the AppWorkerFactory from twenty-two providers, each feeding one constructor argument in
 * matching order. The constructor and create only store providers and fetch nothing, so building
 * this factory never builds a dependency. All fetching happens in get(), which hands newInstance a
 * mix of ready values, raw providers and Lazy wrappers. newInstance then forwards them unchanged
 * to the AppWorkerFactory constructor. Because the Lazy wrappers are created per get(), their
 * cached values belong to one AppWorkerFactory and are not shared with the next.
 */
package app.workmanager;

import http.CallExecutor;

import app.location6.GoogleApiMaintenance;

import app.network.driver.FailedRequestApi;

import app.order.OrderNotificationAnalytics;

import app.prefs4.AppState;

import app.sms3.SmsSetupAction;

import androidx.work.WorkManager;

import analytics7.EventRecorder2;

import app.logupload.UploadLogFileWork;

import app.sync2.EventWorkerFactory;

import com.zenrevan.android.driverapp.http.GetBaseRequestParams;

import com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat.HeartbeatWork;

import com.zenrevan.android.driverapp.locationTracking.trackingService.UploadCurrentLocationToTrackingService;
import com.zenrevan.android.driverapp.locationTracking.trackingService.UploadLocationsToTrackingService;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import driver.events.EventRecorder;

import dagger.Lazy;
import injection.bindings.NotificationMonitoringWork;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import network.FenviRexWork;

import training.data.DownloadAllTrainingDataWork;
import training.data.SyncTrainingProgressTrackers;
import training.data.TorbeTorSyncer;

import renlatec.TwoWZalriRoApi;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can serve any number of get() calls.
 */
public final class WorkerFactory implements Factory<AppWorkerFactory> {
  /**
   * Fetched on every get() together with the AppState and CallExecutor providers. A failure while
   * producing any of these three therefore surfaces from get() itself rather than later inside
   * AppWorkerFactory.
   */
  private final Provider<MainApplication> applicationProvider;

  private final Provider<AppState> driverStatusProvider;

  /**
   * Yields the CallExecutor. For this field and those after it, the type parameter rather than the
   * name tells what is supplied.
   */
  private final Provider<CallExecutor> tripStatusProvider;

  /**
   * Reaches AppWorkerFactory only inside a Lazy, so the UploadLocationsToTrackingService is
   * fetched on the first Lazy get(), if that ever happens.
   */
  private final Provider<UploadLocationsToTrackingService> uploadLocationsProvider;

  private final Provider<FailedRequestApi> locationStoreProvider;

  /**
   * Supplies the WorkManager and is handed to AppWorkerFactory unwrapped. Every get() there goes
   * back to this binding instead of reading a cached value.
   */
  private final Provider<WorkManager> apiProvider;

  /**
   * Yields HeartbeatWork and is wrapped lazily, so an AppWorkerFactory that never asks for it
   * never fetches it.
   */
  private final Provider<HeartbeatWork> heartbeatProvider;

  private final Provider<GoogleApiMaintenance> syncProvider;

  private final Provider<FenviRexWork> retryProvider;

  private final Provider<NotificationMonitoringWork> cleanupProvider;

  private final Provider<SmsSetupAction> notificationProvider;

  private final Provider<EventRecorder> crashReporterProvider;

  private final Provider<GetBaseRequestParams> httpClientProvider;

  private final Provider<DownloadAllTrainingDataWork> tokenProvider;

  private final Provider<SyncTrainingProgressTrackers> sessionProvider;

  private final Provider<TorbeTorSyncer> userProvider;

  private final Provider<TwoWZalriRoApi> geoProvider;

  private final Provider<UploadCurrentLocationToTrackingService> uploadCurrentLocationProvider;

  /**
   * Yields OrderNotificationAnalytics, not a WorkManager; the WorkManager comes only from
   * apiProvider.
   */
  private final Provider<OrderNotificationAnalytics> workManagerProvider;

  private final Provider<EventRecorder2> gsonProvider;

  /**
   * Yields UploadLogFileWork, the last of the seventeen providers that get() wraps with
   * DoubleCheck.lazy.
   */
  private final Provider<UploadLogFileWork> clockProvider;

  /**
   * Yields EventWorkerFactory and, like apiProvider, is passed on unwrapped. AppWorkerFactory may
   * therefore receive a different instance each time it asks, depending on how the binding is
   * scoped.
   */
  private final Provider<EventWorkerFactory> dispatcherProvider;

  /**
   * Stores all twenty-two providers without calling any of them. A provider that would fail is
   * only noticed once get() or a later Lazy reaches it.
   */
  public WorkerFactory(Provider<MainApplication> applicationProvider, Provider<AppState> driverStatusProvider, Provider<CallExecutor> tripStatusProvider, Provider<UploadLocationsToTrackingService> uploadLocationsProvider, Provider<FailedRequestApi> locationStoreProvider, Provider<WorkManager> apiProvider, Provider<HeartbeatWork> heartbeatProvider, Provider<GoogleApiMaintenance> syncProvider, Provider<FenviRexWork> retryProvider, Provider<NotificationMonitoringWork> cleanupProvider, Provider<SmsSetupAction> notificationProvider, Provider<EventRecorder> crashReporterProvider, Provider<GetBaseRequestParams> httpClientProvider, Provider<DownloadAllTrainingDataWork> tokenProvider, Provider<SyncTrainingProgressTrackers> sessionProvider, Provider<TorbeTorSyncer> userProvider, Provider<TwoWZalriRoApi> geoProvider, Provider<UploadCurrentLocationToTrackingService> uploadCurrentLocationProvider, Provider<OrderNotificationAnalytics> workManagerProvider, Provider<EventRecorder2> gsonProvider, Provider<UploadLogFileWork> clockProvider, Provider<EventWorkerFactory> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.driverStatusProvider = driverStatusProvider;
    this.tripStatusProvider = tripStatusProvider;
    this.uploadLocationsProvider = uploadLocationsProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.apiProvider = apiProvider;
    this.heartbeatProvider = heartbeatProvider;
    this.syncProvider = syncProvider;
    this.retryProvider = retryProvider;
    this.cleanupProvider = cleanupProvider;
    this.notificationProvider = notificationProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.httpClientProvider = httpClientProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.geoProvider = geoProvider;
    this.uploadCurrentLocationProvider = uploadCurrentLocationProvider;
    this.workManagerProvider = workManagerProvider;
    this.gsonProvider = gsonProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static alias for the constructor, taking the same providers in the same order.
   */
  public static WorkerFactory create(Provider<MainApplication> applicationProvider,
      Provider<AppState> driverStatusProvider, Provider<CallExecutor> tripStatusProvider,
      Provider<UploadLocationsToTrackingService> uploadLocationsProvider,
      Provider<FailedRequestApi> locationStoreProvider, Provider<WorkManager> apiProvider,
      Provider<HeartbeatWork> heartbeatProvider, Provider<GoogleApiMaintenance> syncProvider,
      Provider<FenviRexWork> retryProvider,
      Provider<NotificationMonitoringWork> cleanupProvider,
      Provider<SmsSetupAction> notificationProvider,
      Provider<EventRecorder> crashReporterProvider,
      Provider<GetBaseRequestParams> httpClientProvider,
      Provider<DownloadAllTrainingDataWork> tokenProvider,
      Provider<SyncTrainingProgressTrackers> sessionProvider,
      Provider<TorbeTorSyncer> userProvider, Provider<TwoWZalriRoApi> geoProvider,
      Provider<UploadCurrentLocationToTrackingService> uploadCurrentLocationProvider,
      Provider<OrderNotificationAnalytics> workManagerProvider,
      Provider<EventRecorder2> gsonProvider, Provider<UploadLogFileWork> clockProvider,
      Provider<EventWorkerFactory> dispatcherProvider) {
    return new WorkerFactory(applicationProvider, driverStatusProvider, tripStatusProvider, uploadLocationsProvider, locationStoreProvider, apiProvider, heartbeatProvider, syncProvider, retryProvider, cleanupProvider, notificationProvider, crashReporterProvider, httpClientProvider, tokenProvider, sessionProvider, userProvider, geoProvider, uploadCurrentLocationProvider, workManagerProvider, gsonProvider, clockProvider, dispatcherProvider);
  }

  /**
   * The parameter types decide the wrapping: three plain values, seventeen Lazy and two Provider,
   * so a caller with ready objects must wrap each Lazy argument itself. Order matches the
   * AppWorkerFactory constructor. Since every Lazy carries a different type argument, generic
   * invariance makes swapping two Lazy arguments fail to compile.
   */
  public static AppWorkerFactory newInstance(MainApplication mainApplication,
      AppState driverStatusProvider2, CallExecutor tripStatusProvider2,
      Lazy<UploadLocationsToTrackingService> uploadLocationsToTrackingServiceProvider,
      Lazy<FailedRequestApi> failedRequestApiProvider, Provider<WorkManager> apiProviderProvider,
      Lazy<HeartbeatWork> heartbeatWorkProvider,
      Lazy<GoogleApiMaintenance> googleApiMaintenanceProvider,
      Lazy<FenviRexWork> fenviRexWorkProvider,
      Lazy<NotificationMonitoringWork> notificationMonitoringWorkProvider,
      Lazy<SmsSetupAction> smsSetupActionProvider,
      Lazy<EventRecorder> eventRecorderProvider,
      Lazy<GetBaseRequestParams> getBaseRequestParamsProvider,
      Lazy<DownloadAllTrainingDataWork> downloadAllTrainingDataWorkProvider,
      Lazy<SyncTrainingProgressTrackers> syncTrainingProgressTrackersProvider,
      Lazy<TorbeTorSyncer> torbeTorSyncerProvider,
      Lazy<TwoWZalriRoApi> twoWZalriRoApiProvider,
      Lazy<UploadCurrentLocationToTrackingService> uploadCurrentLocationToTrackingServiceProvider,
      Lazy<OrderNotificationAnalytics> orderNotificationAnalyticsProvider,
      Lazy<EventRecorder2> eventRecorder2Provider, Lazy<UploadLogFileWork> uploadLogFileWorkProvider,
      Provider<EventWorkerFactory> eventWorkerFactoryProvider) {
    return new AppWorkerFactory(mainApplication, driverStatusProvider2, tripStatusProvider2, uploadLocationsToTrackingServiceProvider, failedRequestApiProvider, apiProviderProvider, heartbeatWorkProvider, googleApiMaintenanceProvider, fenviRexWorkProvider, notificationMonitoringWorkProvider, smsSetupActionProvider, eventRecorderProvider, getBaseRequestParamsProvider, downloadAllTrainingDataWorkProvider, syncTrainingProgressTrackersProvider, torbeTorSyncerProvider, twoWZalriRoApiProvider, uploadCurrentLocationToTrackingServiceProvider, orderNotificationAnalyticsProvider, eventRecorder2Provider, uploadLogFileWorkProvider, eventWorkerFactoryProvider);
  }

  /**
   * Each call builds a new AppWorkerFactory with new Lazy wrappers. A DoubleCheck.lazy wrapper
   * calls its provider at most once, even when first used from several threads at once, and then
   * returns the cached result. Within one AppWorkerFactory each lazily supplied dependency is
   * therefore fetched once, while factories from separate get() calls each fetch their own.
   */
  @Override
  public AppWorkerFactory get() {
    // The first three providers are called now. apiProvider and dispatcherProvider are passed
    // through as they are, which needs Provider to be usable as a javax.inject.Provider. Every
    // other provider is wrapped with DoubleCheck.lazy, deferring its first get() until
    // AppWorkerFactory asks.
    return newInstance(applicationProvider.get(), driverStatusProvider.get(), tripStatusProvider.get(), DoubleCheck.lazy(uploadLocationsProvider), DoubleCheck.lazy(locationStoreProvider), apiProvider, DoubleCheck.lazy(heartbeatProvider), DoubleCheck.lazy(syncProvider), DoubleCheck.lazy(retryProvider), DoubleCheck.lazy(cleanupProvider), DoubleCheck.lazy(notificationProvider), DoubleCheck.lazy(crashReporterProvider), DoubleCheck.lazy(httpClientProvider), DoubleCheck.lazy(tokenProvider), DoubleCheck.lazy(sessionProvider), DoubleCheck.lazy(userProvider), DoubleCheck.lazy(geoProvider), DoubleCheck.lazy(uploadCurrentLocationProvider), DoubleCheck.lazy(workManagerProvider), DoubleCheck.lazy(gsonProvider), DoubleCheck.lazy(clockProvider), dispatcherProvider);
  }
}
