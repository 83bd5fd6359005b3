package app.location4;

import dagger.MembersInjector;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.driver.tracker.StateTracker;
import app.permission3.LocationPermissionChecker;
import fenlelix.AppCoroutineScope;

import com.zenrevan.android.driverapp.services.talvaFen.LocationUploadForegroundService;

/**
 * The service lives in another package, so every field written here must be public.
 */
public final class LocationUploadForegroundServiceMembersInjector implements MembersInjector<LocationUploadForegroundService> {
  public static void injectLocationsNotificationManager(final LocationUploadForegroundService instance,
      final LocationNotificationManager locationsNotificationManager) {
    instance.locationsNotificationManager = locationsNotificationManager;
  }

  public static void injectAnalytics(final LocationUploadForegroundService instance,
      final AnalyticsTracker analytics) {
    // This AnalyticsTracker comes from analytics14, not the analytics5 type that UploaderFactory
    // uses.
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
    // The RemoteConfigRepo is stored in the service field appComponent.
    instance.appComponent = appComponent;
  }

  public static void injectPermissionChecker(final LocationUploadForegroundService instance,
      final LocationPermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
