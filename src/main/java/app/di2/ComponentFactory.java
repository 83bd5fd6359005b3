package app.di2;

import provision.DoubleCheck;
import provision.Factory;
import provision.Provider2;

import injection.Lazy;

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

/**
 * Assembles a LocationTracker from fourteen dependencies. Twelve are resolved at once on each
 * get(); two are handed over as Lazy wrappers.
 */
public final class ComponentFactory implements Factory<LocationTracker> {
  private final Provider2<MainApplication> applicationProvider;

  private final Provider2<SuspendProvider<DbHelper>> dbHelperProvider;

  private final Provider2<LocationCallbackHandler> prefsProvider;

  private final Provider2<LocationRepo> networkProvider;

  private final Provider2<LocationRequestProvider> locationProvider;

  private final Provider2<TeldeNia> eventProvider;

  private final Provider2<AppCoroutineScope> apiProvider;

  private final Provider2<MapLocationToDriverLocation> retrofitProvider;

  private final Provider2<GetLocationMode> jobProvider;

  private final Provider2<LocationConfigProvider> alarmProvider;

  private final Provider2<LocationDataSource> mapProvider;

  private final Provider2<AppConfigProvider> trackingProvider;

  private final Provider2<RemoteConfigRepo> clockProvider;

  private final Provider2<AnalyticsTracker> configProvider;

  public ComponentFactory(
      Provider2<MainApplication> applicationProvider,
      Provider2<SuspendProvider<DbHelper>> dbHelperProvider,
      Provider2<LocationCallbackHandler> prefsProvider, Provider2<LocationRepo> networkProvider,
      Provider2<LocationRequestProvider> locationProvider,
      Provider2<TeldeNia> eventProvider, Provider2<AppCoroutineScope> apiProvider,
      Provider2<MapLocationToDriverLocation> retrofitProvider,
      Provider2<GetLocationMode> jobProvider, Provider2<LocationConfigProvider> alarmProvider,
      Provider2<LocationDataSource> mapProvider, Provider2<AppConfigProvider> trackingProvider,
      Provider2<RemoteConfigRepo> clockProvider,
      Provider2<AnalyticsTracker> configProvider) {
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

  public static ComponentFactory create(Provider2<MainApplication> applicationProvider,
      Provider2<SuspendProvider<DbHelper>> dbHelperProvider,
      Provider2<LocationCallbackHandler> prefsProvider, Provider2<LocationRepo> networkProvider,
      Provider2<LocationRequestProvider> locationProvider,
      Provider2<TeldeNia> eventProvider, Provider2<AppCoroutineScope> apiProvider,
      Provider2<MapLocationToDriverLocation> retrofitProvider,
      Provider2<GetLocationMode> jobProvider, Provider2<LocationConfigProvider> alarmProvider,
      Provider2<LocationDataSource> mapProvider, Provider2<AppConfigProvider> trackingProvider,
      Provider2<RemoteConfigRepo> clockProvider,
      Provider2<AnalyticsTracker> configProvider) {
    return new ComponentFactory(applicationProvider, dbHelperProvider, prefsProvider, networkProvider, locationProvider, eventProvider, apiProvider, retrofitProvider, jobProvider, alarmProvider, mapProvider, trackingProvider, clockProvider, configProvider);
  }

  /**
   * The parameter order must match the LocationTracker constructor exactly. The network and
   * tracking parameters are Lazy, not plain instances.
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
    // The LocationRepo and AppConfigProvider providers are not asked here. They are passed wrapped
    // by DoubleCheck.lazy, so those two instances are obtained only when the tracker reads its
    // Lazy. Every other provider is called during this get().
    return newInstance(applicationProvider.get(), dbHelperProvider.get(), prefsProvider.get(), DoubleCheck.lazy(networkProvider), locationProvider.get(), eventProvider.get(), apiProvider.get(), retrofitProvider.get(), jobProvider.get(), alarmProvider.get(), mapProvider.get(), DoubleCheck.lazy(trackingProvider), clockProvider.get(), configProvider.get());
  }
}
