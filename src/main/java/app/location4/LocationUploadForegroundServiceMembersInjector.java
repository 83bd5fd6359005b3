/*
 * Fills the six dependency fields of LocationUploadForegroundService from Dagger providers. The
 * constructor stores one provider per field. injectMembers calls get() on each provider in a fixed
 * order and passes the result to a public static helper that writes exactly one field. The helpers
 * are static, so other code can set a single field without building this injector. Nothing is
 * cached here, so each injection takes whatever its provider returns at that moment.
 */
package app.location4;

import dagger.MembersInjector;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.driver.tracker.StateTracker;
import app.permission3.LocationPermissionChecker;
import fenlelix.AppCoroutineScope;

import com.zenrevan.android.driverapp.services.talvaFen.LocationUploadForegroundService;

public final class LocationUploadForegroundServiceMembersInjector implements MembersInjector<LocationUploadForegroundService> {
  /**
   * Each provider field is final and set only by the constructor, so one injector always draws
   * from the same six sources.
   */
  private final Provider<LocationNotificationManager> locationsNotificationManagerProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<StateTracker> stateTrackerProvider;
  private final Provider<AppCoroutineScope> appLevelCoroutineScopeProvider;
  /**
   * Supplies a RemoteConfigRepo, which injectRemoteConfigRepo writes into the service's
   * appComponent field.
   */
  private final Provider<RemoteConfigRepo> appComponentProvider;
  private final Provider<LocationPermissionChecker> permissionCheckerProvider;

  public LocationUploadForegroundServiceMembersInjector(Provider<LocationNotificationManager> locationsNotificationManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<AppCoroutineScope> appLevelCoroutineScopeProvider,
      Provider<RemoteConfigRepo> appComponentProvider,
      Provider<LocationPermissionChecker> permissionCheckerProvider) {
    this.locationsNotificationManagerProvider = locationsNotificationManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.appLevelCoroutineScopeProvider = appLevelCoroutineScopeProvider;
    this.appComponentProvider = appComponentProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it only forwards the six providers in the
   * same order.
   */
  public static MembersInjector<LocationUploadForegroundService> create(Provider<LocationNotificationManager> locationsNotificationManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<AppCoroutineScope> appLevelCoroutineScopeProvider,
      Provider<RemoteConfigRepo> appComponentProvider,
      Provider<LocationPermissionChecker> permissionCheckerProvider) {
    return new LocationUploadForegroundServiceMembersInjector(locationsNotificationManagerProvider, analyticsProvider, stateTrackerProvider, appLevelCoroutineScopeProvider, appComponentProvider, permissionCheckerProvider);
  }

  /**
   * The six fields are set one after another. If a provider's get() throws, the fields before it
   * stay written and the rest keep their previous values.
   */
  @Override
  public void injectMembers(LocationUploadForegroundService instance) {
    injectLocationsNotificationManager(instance, locationsNotificationManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStateTracker(instance, stateTrackerProvider.get());
    injectAppLevelCoroutineScope(instance, appLevelCoroutineScopeProvider.get());
    injectRemoteConfigRepo(instance, appComponentProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  public static void injectLocationsNotificationManager(final LocationUploadForegroundService instance,
      final LocationNotificationManager locationsNotificationManager) {
    // Writes the field with no null check, so a null argument replaces any earlier value with
    // null.
    instance.locationsNotificationManager = locationsNotificationManager;
  }

  public static void injectAnalytics(final LocationUploadForegroundService instance,
      final AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectStateTracker(final LocationUploadForegroundService instance,
      final StateTracker stateTracker) {
    instance.stateTracker = stateTracker;
  }

  public static void injectAppLevelCoroutineScope(final LocationUploadForegroundService instance,
      final AppCoroutineScope appLevelCoroutineScope) {
    instance.appLevelCoroutineScope = appLevelCoroutineScope;
  }

  public static void injectRemoteConfigRepo(final LocationUploadForegroundService instance,
      final RemoteConfigRepo appComponent) {
    // Stores the RemoteConfigRepo in appComponent, so code in the service that reads appComponent
    // gets this repository.
    instance.appComponent = appComponent;
  }

  public static void injectPermissionChecker(final LocationUploadForegroundService instance,
      final LocationPermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
