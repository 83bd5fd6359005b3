/*
 * Supplies CronTaskRunner objects to Dagger from fifteen dependencies. The constructor stores one
 * provider per dependency. get() calls every provider's get() in a fixed order and passes the
 * results, in that same order, to newInstance. newInstance forwards them positionally to the
 * CronTaskRunner constructor. A new runner is built on every get() call, and nothing is cached
 * here. The field, constructor, create, newInstance and get argument lists must all keep the same
 * order when an entry is added or removed.
 */
package app.location4;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.AppConfigProvider;
import analytics8.AnalyticsInitWork;
import app.driver.tracker.StateTracker;
import app.driver.tracker.ZombieTracker;
import app.location6.GoogleApiMaintenance;
import app.sms3.SmsSetupAction;
import app.workmanager.LiveTrackingFundamentalsChecker;
import app.workmanager.RecordLocationUploadInInterval;
import injection.bindings.NotificationMonitoringWork;
import interactor.LocationSettingsStatusWork;
import fenlelix.AppCoroutineScope;
import network.FenviRexWork;
import permissions.Connector;

import com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat.HeartbeatWork;
import com.zenrevan.android.driverapp.locationTracking.trackingService.UploadLocationsToTrackingService;

public final class UploadLocationsWorkerFactory implements Factory<CronTaskRunner> {
  /**
   * Supplies the UploadLocationsToTrackingService, the first constructor argument.
   */
  private final Provider<UploadLocationsToTrackingService> serviceProvider;

  /**
   * Supplies HeartbeatWork, passed as the second argument.
   */
  private final Provider<HeartbeatWork> appStateProvider;

  /**
   * jobProvider1 through jobProvider6 fill arguments three to eight, and jobProvider8 fills the
   * tenth.
   */
  private final Provider<GoogleApiMaintenance> jobProvider1;

  private final Provider<FenviRexWork> jobProvider2;

  private final Provider<NotificationMonitoringWork> jobProvider3;

  private final Provider<SmsSetupAction> jobProvider4;

  private final Provider<RecordLocationUploadInInterval> jobProvider5;

  private final Provider<LocationSettingsStatusWork> jobProvider6;

  /**
   * Supplies the AppCoroutineScope, passed ninth, between the numbered work providers.
   */
  private final Provider<AppCoroutineScope> jobProvider7;

  private final Provider<AnalyticsInitWork> jobProvider8;

  /**
   * Supplies an AppConfigProvider, the eleventh argument.
   */
  private final Provider<AppConfigProvider> eventProvider;

  /**
   * Supplies the LiveTrackingFundamentalsChecker, the twelfth argument.
   */
  private final Provider<LiveTrackingFundamentalsChecker> workerProvider;

  /**
   * Supplies the ZombieTracker, the thirteenth argument.
   */
  private final Provider<ZombieTracker> talvaFenProvider;

  /**
   * Supplies the permissions Connector, the fourteenth argument.
   */
  private final Provider<Connector> uaProvider;

  /**
   * Supplies the StateTracker, the last argument.
   */
  private final Provider<StateTracker> trackingProvider;

  public UploadLocationsWorkerFactory(
      final Provider<UploadLocationsToTrackingService> serviceProvider,
      final Provider<HeartbeatWork> appStateProvider,
      final Provider<GoogleApiMaintenance> jobProvider1,
      final Provider<FenviRexWork> jobProvider2,
      final Provider<NotificationMonitoringWork> jobProvider3,
      final Provider<SmsSetupAction> jobProvider4,
      final Provider<RecordLocationUploadInInterval> jobProvider5,
      final Provider<LocationSettingsStatusWork> jobProvider6,
      final Provider<AppCoroutineScope> jobProvider7,
      final Provider<AnalyticsInitWork> jobProvider8,
      final Provider<AppConfigProvider> eventProvider,
      final Provider<LiveTrackingFundamentalsChecker> workerProvider,
      final Provider<ZombieTracker> talvaFenProvider,
      final Provider<Connector> uaProvider, final Provider<StateTracker> trackingProvider) {
    // Only stores the providers. No get() runs until this factory's get() is called, so building
    // the factory obtains no dependencies.
    this.serviceProvider = serviceProvider;
    this.appStateProvider = appStateProvider;
    this.jobProvider1 = jobProvider1;
    this.jobProvider2 = jobProvider2;
    this.jobProvider3 = jobProvider3;
    this.jobProvider4 = jobProvider4;
    this.jobProvider5 = jobProvider5;
    this.jobProvider6 = jobProvider6;
    this.jobProvider7 = jobProvider7;
    this.jobProvider8 = jobProvider8;
    this.eventProvider = eventProvider;
    this.workerProvider = workerProvider;
    this.talvaFenProvider = talvaFenProvider;
    this.uaProvider = uaProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static twin of the constructor that forwards all fifteen providers unchanged.
   */
  public static UploadLocationsWorkerFactory create(
      final Provider<UploadLocationsToTrackingService> serviceProvider,
      final Provider<HeartbeatWork> appStateProvider,
      final Provider<GoogleApiMaintenance> jobProvider1,
      final Provider<FenviRexWork> jobProvider2,
      final Provider<NotificationMonitoringWork> jobProvider3,
      final Provider<SmsSetupAction> jobProvider4,
      final Provider<RecordLocationUploadInInterval> jobProvider5,
      final Provider<LocationSettingsStatusWork> jobProvider6,
      final Provider<AppCoroutineScope> jobProvider7,
      final Provider<AnalyticsInitWork> jobProvider8,
      final Provider<AppConfigProvider> eventProvider,
      final Provider<LiveTrackingFundamentalsChecker> workerProvider,
      final Provider<ZombieTracker> talvaFenProvider,
      final Provider<Connector> uaProvider, final Provider<StateTracker> trackingProvider) {
    return new UploadLocationsWorkerFactory(serviceProvider, appStateProvider, jobProvider1, jobProvider2, jobProvider3, jobProvider4, jobProvider5, jobProvider6, jobProvider7, jobProvider8, eventProvider, workerProvider, talvaFenProvider, uaProvider, trackingProvider);
  }

  /**
   * Builds a runner from ready instances without any provider; the parameter order matches the
   * CronTaskRunner constructor call below.
   */
  public static CronTaskRunner newInstance(final UploadLocationsToTrackingService service,
      final HeartbeatWork appState, final GoogleApiMaintenance jobProvider1,
      final FenviRexWork jobProvider2, final NotificationMonitoringWork jobProvider3,
      final SmsSetupAction jobProvider4, final RecordLocationUploadInInterval jobProvider5,
      final LocationSettingsStatusWork jobProvider6, final AppCoroutineScope jobProvider7,
      final AnalyticsInitWork jobProvider8, final AppConfigProvider event,
      final LiveTrackingFundamentalsChecker worker, final ZombieTracker talvaFen,
      final Connector ua, final StateTracker tracking) {
    // Creates a new CronTaskRunner on each call, so two calls with the same arguments still give
    // distinct objects.
    return new CronTaskRunner(service, appState, jobProvider1, jobProvider2, jobProvider3, jobProvider4, jobProvider5, jobProvider6, jobProvider7, jobProvider8, event, worker, talvaFen, ua, tracking);
  }

  /**
   * Each provider's get() runs once per call, from serviceProvider to trackingProvider. If one
   * throws, no runner is built and the values already fetched are dropped.
   */
  @Override
  public CronTaskRunner get() {
    return newInstance(serviceProvider.get(), appStateProvider.get(), jobProvider1.get(), jobProvider2.get(), jobProvider3.get(), jobProvider4.get(), jobProvider5.get(), jobProvider6.get(), jobProvider7.get(), jobProvider8.get(), eventProvider.get(), workerProvider.get(), talvaFenProvider.get(), uaProvider.get(), trackingProvider.get());
  }
}
