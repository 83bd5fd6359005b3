package app.checkers.injection;

import dagger.MembersInjector;
import app.location.tracking.LocationRequestProvider;
import com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker;

/**
 * Setter for the one field that only LocationAccuracyChecker has, beyond the BaseChecker fields.
 */
public final class LocationRequestInjector implements MembersInjector<LocationAccuracyChecker> {
  /**
   * Overwrites any earlier provider and does no null check.
   */
  public static void injectLocationRequestProvider(LocationAccuracyChecker instance,
      LocationRequestProvider locationRequestProvider) {
    instance.locationRequestProvider = locationRequestProvider;
  }
}
