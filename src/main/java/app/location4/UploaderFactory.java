/*
 * Supplies TrackingServiceUploader objects to Dagger from fifteen dependencies. Each dependency
 * has a provider field. get() calls all fifteen providers in field order and passes the results
 * positionally through newInstance to the TrackingServiceUploader constructor, building a new
 * uploader on every call. Several field names differ from the types they hold, so use the type in
 * each declaration as the guide when wiring or reordering. The five argument lists here must keep
 * one shared order.
 */
package app.location4;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import analytics5.AnalyticsTracker;
import app.di2.LocationTracker;
import app.location3.LocationDataSource;
import app.location5.GetLocationMode;
import app.prefs4.AppState;
import app.usecases.LocationConfigProvider;
import time.DateTimeUtility;
import driver.location.DriverLocationUploadClient;
import initializer.SuspendProvider;
import fenlelix.AppCoroutineScope;
import talvaFen.GetLocationsToUpload;
import root.config.ApiCallAuthLogger;

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.data.db.DbHelper;

public final class UploaderFactory implements Factory<TrackingServiceUploader> {
  /**
   * Holds a provider of SuspendProvider<DbHelper>; the factory passes that wrapper on and never
   * obtains a DbHelper itself.
   */
  private final Provider<SuspendProvider<DbHelper>> dbHelperProvider;

  /**
   * Supplies the analytics5 AnalyticsTracker, a separate type from the analytics14 tracker that
   * LocationUploadForegroundService receives.
   */
  private final Provider<AnalyticsTracker> connectivityProvider;

  /**
   * Supplies the AppState, the third argument.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * Supplies a DriverLocationUploadClient, the fourth constructor argument.
   */
  private final Provider<DriverLocationUploadClient> keyValueStoreProvider;

  /**
   * Supplies GetLoggedInDriverRole, the fifth argument.
   */
  private final Provider<GetLoggedInDriverRole> authTokenStoreProvider;

  /**
   * Supplies the AppConfigProvider, the sixth argument.
   */
  private final Provider<AppConfigProvider> appConfigRepositoryProvider;

  /**
   * Supplies the RemoteConfigRepo, the seventh argument.
   */
  private final Provider<RemoteConfigRepo> remoteConfigRepositoryProvider;

  /**
   * Supplies GetLocationsToUpload, the eighth argument.
   */
  private final Provider<GetLocationsToUpload> uploadRepositoryProvider;

  /**
   * Supplies a LocationConfigProvider, the ninth argument.
   */
  private final Provider<LocationConfigProvider> locationRequestConfigProvider;

  /**
   * Supplies GetLocationMode, the tenth argument.
   */
  private final Provider<GetLocationMode> getLocationModeProvider;

  /**
   * Supplies the AppCoroutineScope, the eleventh argument.
   */
  private final Provider<AppCoroutineScope> appScopeProvider;

  /**
   * Supplies the LocationDataSource, the twelfth argument.
   */
  private final Provider<LocationDataSource> locationDaoProvider;

  /**
   * Supplies the LocationTracker, the thirteenth argument.
   */
  private final Provider<LocationTracker> locationCacheProvider;

  /**
   * Supplies an ApiCallAuthLogger, the fourteenth argument.
   */
  private final Provider<ApiCallAuthLogger> apiServiceProvider;

  /**
   * Supplies the DateTimeUtility, the last argument.
   */
  private final Provider<DateTimeUtility> clockProvider;

  public UploaderFactory(final Provider<SuspendProvider<DbHelper>> dbHelperProvider,
      final Provider<AnalyticsTracker> connectivityProvider,
      final Provider<AppState> appStateProvider,
      final Provider<DriverLocationUploadClient> keyValueStoreProvider,
      final Provider<GetLoggedInDriverRole> authTokenStoreProvider,
      final Provider<AppConfigProvider> appConfigRepositoryProvider,
      final Provider<RemoteConfigRepo> remoteConfigRepositoryProvider,
      final Provider<GetLocationsToUpload> uploadRepositoryProvider,
      final Provider<LocationConfigProvider> locationRequestConfigProvider,
      final Provider<GetLocationMode> getLocationModeProvider,
      final Provider<AppCoroutineScope> appScopeProvider,
      final Provider<LocationDataSource> locationDaoProvider,
      final Provider<LocationTracker> locationCacheProvider,
      final Provider<ApiCallAuthLogger> apiServiceProvider,
      final Provider<DateTimeUtility> clockProvider) {
    // Only stores the providers; no dependency is fetched until get() runs.
    this.dbHelperProvider = dbHelperProvider;
    this.connectivityProvider = connectivityProvider;
    this.appStateProvider = appStateProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.locationRequestConfigProvider = locationRequestConfigProvider;
    this.getLocationModeProvider = getLocationModeProvider;
    this.appScopeProvider = appScopeProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Static twin of the constructor that forwards the fifteen providers in order.
   */
  public static UploaderFactory create(
      final Provider<SuspendProvider<DbHelper>> dbHelperProvider,
      final Provider<AnalyticsTracker> connectivityProvider,
      final Provider<AppState> appStateProvider,
      final Provider<DriverLocationUploadClient> keyValueStoreProvider,
      final Provider<GetLoggedInDriverRole> authTokenStoreProvider,
      final Provider<AppConfigProvider> appConfigRepositoryProvider,
      final Provider<RemoteConfigRepo> remoteConfigRepositoryProvider,
      final Provider<GetLocationsToUpload> uploadRepositoryProvider,
      final Provider<LocationConfigProvider> locationRequestConfigProvider,
      final Provider<GetLocationMode> getLocationModeProvider,
      final Provider<AppCoroutineScope> appScopeProvider,
      final Provider<LocationDataSource> locationDaoProvider,
      final Provider<LocationTracker> locationCacheProvider,
      final Provider<ApiCallAuthLogger> apiServiceProvider,
      final Provider<DateTimeUtility> clockProvider) {
    return new UploaderFactory(dbHelperProvider, connectivityProvider, appStateProvider, keyValueStoreProvider, authTokenStoreProvider, appConfigRepositoryProvider, remoteConfigRepositoryProvider, uploadRepositoryProvider, locationRequestConfigProvider, getLocationModeProvider, appScopeProvider, locationDaoProvider, locationCacheProvider, apiServiceProvider, clockProvider);
  }

  /**
   * Builds an uploader from ready instances with no provider involved, handing the SuspendProvider
   * over unopened.
   */
  public static TrackingServiceUploader newInstance(
      final SuspendProvider<DbHelper> dbHelper, final AnalyticsTracker connectivity,
      final AppState appState, final DriverLocationUploadClient keyValueStore,
      final GetLoggedInDriverRole authTokenStore, final AppConfigProvider appConfigRepository,
      final RemoteConfigRepo remoteConfigRepository, final GetLocationsToUpload uploadRepository,
      final LocationConfigProvider locationRequestConfig, final GetLocationMode getLocationMode,
      final AppCoroutineScope appScope, final LocationDataSource locationDao,
      final LocationTracker locationCache, final ApiCallAuthLogger apiService,
      final DateTimeUtility clock) {
    // Creates a new TrackingServiceUploader on each call, with the arguments in the parameter
    // order above.
    return new TrackingServiceUploader(dbHelper, connectivity, appState, keyValueStore, authTokenStore, appConfigRepository, remoteConfigRepository, uploadRepository, locationRequestConfig, getLocationMode, appScope, locationDao, locationCache, apiService, clock);
  }

  /**
   * All fifteen get() calls run on every request, dbHelperProvider first and clockProvider last.
   * If any of them throws, no uploader is built.
   */
  @Override
  public TrackingServiceUploader get() {
    return newInstance(dbHelperProvider.get(), connectivityProvider.get(), appStateProvider.get(), keyValueStoreProvider.get(), authTokenStoreProvider.get(), appConfigRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), uploadRepositoryProvider.get(), locationRequestConfigProvider.get(), getLocationModeProvider.get(), appScopeProvider.get(), locationDaoProvider.get(), locationCacheProvider.get(), apiServiceProvider.get(), clockProvider.get());
  }
}
