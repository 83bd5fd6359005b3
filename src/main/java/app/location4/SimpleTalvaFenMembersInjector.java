/*
 * Fills seven dependency fields of GpsIssueSetter. The constructor keeps one provider per field.
 * injectMembers calls get() on each provider in declaration order and hands the value to a public
 * static helper that writes exactly one field. Other code can call a helper directly to set a
 * single field. The field names on GpsIssueSetter do not always match the helper names, so read
 * each helper body to see where its value lands.
 */
package app.location4;

import dagger.MembersInjector;
import dagger.internal.Provider;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import app.battery.BatteryStatusProvider;
import app.location5.GetLocationMode;
import app.prefs4.AppState;
import app.usecases.LocationConfigProvider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class SimpleTalvaFenMembersInjector implements MembersInjector<GpsIssueSetter> {
  /**
   * Supplies the MainApplication, which is written into the application field first during
   * injection.
   */
  private final Provider<MainApplication> applicationProvider;
  /**
   * Supplies a RemoteConfigRepo; injectRemoteConfigRepo stores it in the locationRepo field.
   */
  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;
  /**
   * An AppConfigProvider, stored in appConfigRepo.
   */
  private final Provider<AppConfigProvider> appConfigRepoProvider;
  private final Provider<AppState> appStateProvider;
  /**
   * Supplies GetLocationMode, written fifth, into the getLocationMode field.
   */
  private final Provider<GetLocationMode> getLocationModeProvider;
  /**
   * A LocationConfigProvider, stored in getLocationRequestConfig.
   */
  private final Provider<LocationConfigProvider> getLocationRequestConfigProvider;
  /**
   * A BatteryStatusProvider, stored in powerStats.
   */
  private final Provider<BatteryStatusProvider> powerStatsProvider;

  public SimpleTalvaFenMembersInjector(Provider<MainApplication> applicationProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<AppConfigProvider> appConfigRepoProvider,
      Provider<AppState> appStateProvider,
      Provider<GetLocationMode> getLocationModeProvider,
      Provider<LocationConfigProvider> getLocationRequestConfigProvider,
      Provider<BatteryStatusProvider> powerStatsProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.appStateProvider = appStateProvider;
    this.getLocationModeProvider = getLocationModeProvider;
    this.getLocationRequestConfigProvider = getLocationRequestConfigProvider;
    this.powerStatsProvider = powerStatsProvider;
  }

  /**
   * Static twin of the constructor; it forwards the seven providers unchanged.
   */
  public static MembersInjector<GpsIssueSetter> create(Provider<MainApplication> applicationProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<AppConfigProvider> appConfigRepoProvider,
      Provider<AppState> appStateProvider,
      Provider<GetLocationMode> getLocationModeProvider,
      Provider<LocationConfigProvider> getLocationRequestConfigProvider,
      Provider<BatteryStatusProvider> powerStatsProvider) {
    return new SimpleTalvaFenMembersInjector(applicationProvider, remoteConfigRepoProvider, appConfigRepoProvider, appStateProvider, getLocationModeProvider, getLocationRequestConfigProvider, powerStatsProvider);
  }

  /**
   * Runs in a fixed order from application to powerStats. If any get() throws, the fields already
   * written stay set and the later ones are untouched.
   */
  @Override
  public void injectMembers(GpsIssueSetter instance) {
    injectApplication(instance, applicationProvider.get());
    injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    injectAppConfigRepo(instance, appConfigRepoProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectGetLocationMode(instance, getLocationModeProvider.get());
    injectGetLocationRequestConfig(instance, getLocationRequestConfigProvider.get());
    injectPowerStats(instance, powerStatsProvider.get());
  }

  public static void injectApplication(final GpsIssueSetter instance,
      final MainApplication application) {
    instance.application = application;
  }

  public static void injectRemoteConfigRepo(final GpsIssueSetter instance,
      final RemoteConfigRepo remoteConfigRepo) {
    // GpsIssueSetter code that reads locationRepo gets this RemoteConfigRepo.
    instance.locationRepo = remoteConfigRepo;
  }

  public static void injectAppConfigRepo(final GpsIssueSetter instance,
      final AppConfigProvider appConfigRepo) {
    instance.appConfigRepo = appConfigRepo;
  }

  public static void injectAppState(final GpsIssueSetter instance, final AppState appState) {
    // Overwrites any earlier AppState, and a null argument is stored as is.
    instance.appState = appState;
  }

  public static void injectGetLocationMode(final GpsIssueSetter instance,
      final GetLocationMode getLocationMode) {
    instance.getLocationMode = getLocationMode;
  }

  public static void injectGetLocationRequestConfig(final GpsIssueSetter instance,
      final LocationConfigProvider getLocationRequestConfig) {
    instance.getLocationRequestConfig = getLocationRequestConfig;
  }

  public static void injectPowerStats(final GpsIssueSetter instance,
      final BatteryStatusProvider powerStats) {
    instance.powerStats = powerStats;
  }
}
