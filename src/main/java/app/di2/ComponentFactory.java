/*
 * Assembles a LocationTracker from fourteen dependencies held as providers. Each get() resolves
 * the providers and passes the results by position to the LocationTracker constructor through
 * newInstance(), and no tracker is cached here. LocationRepo and AppConfigProvider are passed as
 * Lazy wrappers instead of resolved objects, so their creation waits until the tracker first asks
 * for them. Field names do not match the types they hold, so go by each field's type to see which
 * dependency it carries.
 */
package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.Lazy;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import analytics5.AnalyticsTracker;

import app.location.tracking.LocationRequestProvider;
import app.location3.LocationDataSource;
import app.location5.GetLocationMode;
import app.location5.MapLocationToDriverLocation;
import app.location7.LocationRepo;
import app.platform.LocationCallbackHandler;
import app.teldenia.TeldeNia;
import app.usecases.LocationConfigProvider;

import com.zenrevan.android.driverapp.data.db.DbHelper;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import initializer.SuspendProvider;

import fenlelix.AppCoroutineScope;

public final class ComponentFactory implements Factory<LocationTracker> {
  private final Provider<MainApplication> applicationProvider;

  /**
   * The provider yields a SuspendProvider<DbHelper>, so the tracker receives that wrapper rather
   * than a DbHelper itself.
   */
  private final Provider<SuspendProvider<DbHelper>> dbHelperProvider;

  private final Provider<LocationCallbackHandler> prefsProvider;

  private final Provider<LocationRepo> networkProvider;

  private final Provider<LocationRequestProvider> locationProvider;

  private final Provider<TeldeNia> eventProvider;

  private final Provider<AppCoroutineScope> apiProvider;

  private final Provider<MapLocationToDriverLocation> retrofitProvider;

  private final Provider<GetLocationMode> jobProvider;

  private final Provider<LocationConfigProvider> alarmProvider;

  private final Provider<LocationDataSource> mapProvider;

  private final Provider<AppConfigProvider> trackingProvider;

  private final Provider<RemoteConfigRepo> clockProvider;

  private final Provider<AnalyticsTracker> configProvider;

  /**
   * Only stores the providers; nothing is requested from any of them until get() runs.
   */
  public ComponentFactory(
      Provider<MainApplication> applicationProvider,
      Provider<SuspendProvider<DbHelper>> dbHelperProvider,
      Provider<LocationCallbackHandler> prefsProvider, Provider<LocationRepo> networkProvider,
      Provider<LocationRequestProvider> locationProvider,
      Provider<TeldeNia> eventProvider, Provider<AppCoroutineScope> apiProvider,
      Provider<MapLocationToDriverLocation> retrofitProvider,
      Provider<GetLocationMode> jobProvider, Provider<LocationConfigProvider> alarmProvider,
      Provider<LocationDataSource> mapProvider, Provider<AppConfigProvider> trackingProvider,
      Provider<RemoteConfigRepo> clockProvider,
      Provider<AnalyticsTracker> configProvider) {
    this.applicationProvider = applicationProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.prefsProvider = prefsProvider;
    this.networkProvider = networkProvider;
    this.locationProvider = locationProvider;
    this.eventProvider = eventProvider;
    this.apiProvider = apiProvider;
    this.retrofitProvider = retrofitProvider;
    this.jobProvider = jobProvider;
    this.alarmProvider = alarmProvider;
    this.mapProvider = mapProvider;
    this.trackingProvider = trackingProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }

  public static ComponentFactory create(Provider<MainApplication> applicationProvider,
      Provider<SuspendProvider<DbHelper>> dbHelperProvider,
      Provider<LocationCallbackHandler> prefsProvider, Provider<LocationRepo> networkProvider,
      Provider<LocationRequestProvider> locationProvider,
      Provider<TeldeNia> eventProvider, Provider<AppCoroutineScope> apiProvider,
      Provider<MapLocationToDriverLocation> retrofitProvider,
      Provider<GetLocationMode> jobProvider, Provider<LocationConfigProvider> alarmProvider,
      Provider<LocationDataSource> mapProvider, Provider<AppConfigProvider> trackingProvider,
      Provider<RemoteConfigRepo> clockProvider,
      Provider<AnalyticsTracker> configProvider) {
    // Static alias for the constructor that passes the providers in the same order.
    return new ComponentFactory(applicationProvider, dbHelperProvider, prefsProvider, networkProvider, locationProvider, eventProvider, apiProvider, retrofitProvider, jobProvider, alarmProvider, mapProvider, trackingProvider, clockProvider, configProvider);
  }

  /**
   * Takes dependencies that are already resolved, with network and tracking as Lazy, so a caller
   * holding its own instances can build a tracker; the argument order mirrors the LocationTracker
   * constructor.
   */
  public static LocationTracker newInstance(MainApplication application,
      SuspendProvider<DbHelper> dbHelper, LocationCallbackHandler prefs,
      Lazy<LocationRepo> network, LocationRequestProvider location,
      TeldeNia event, AppCoroutineScope api, MapLocationToDriverLocation retrofit,
      GetLocationMode job, LocationConfigProvider alarm, LocationDataSource map,
      Lazy<AppConfigProvider> tracking, RemoteConfigRepo clock, AnalyticsTracker config) {
    return new LocationTracker(application, dbHelper, prefs, network, location, event, api, retrofit, job, alarm, map, tracking, clock, config);
  }

  @Override
  public LocationTracker get() {
    // DoubleCheck.lazy wraps networkProvider and trackingProvider, so each tracker gets a Lazy
    // that calls its provider at most once, on the first get(), and returns that same object
    // afterwards. Every other provider is called right away, once per call here.
    return newInstance(applicationProvider.get(), dbHelperProvider.get(), prefsProvider.get(), DoubleCheck.lazy(networkProvider), locationProvider.get(), eventProvider.get(), apiProvider.get(), retrofitProvider.get(), jobProvider.get(), alarmProvider.get(), mapProvider.get(), DoubleCheck.lazy(trackingProvider), clockProvider.get(), configProvider.get());
  }
}
