package app.location4;

import dagger.MembersInjector;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import app.battery.BatteryStatusProvider;
import app.location5.GetLocationMode;
import app.prefs4.AppState;
import app.usecases.LocationConfigProvider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

/**
 * Each method writes one GpsIssueSetter field, so those fields must be visible inside
 * app.location4.
 */
public final class SimpleTalvaFenMembersInjector implements MembersInjector<GpsIssueSetter> {
  public static void injectApplication(final GpsIssueSetter instance,
      final MainApplication application) {
    instance.application = application;
  }

  public static void injectRemoteConfigRepo(final GpsIssueSetter instance,
      final RemoteConfigRepo remoteConfigRepo) {
    // The RemoteConfigRepo is stored in the field locationRepo.
    instance.locationRepo = remoteConfigRepo;
  }

  public static void injectAppConfigRepo(final GpsIssueSetter instance,
      final AppConfigProvider appConfigRepo) {
    instance.appConfigRepo = appConfigRepo;
  }

  public static void injectAppState(final GpsIssueSetter instance, final AppState appState) {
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
    // The BatteryStatusProvider lands in powerStats.
    instance.powerStats = powerStats;
  }
}
