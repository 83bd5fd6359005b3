/*
 * Fills the single locationRequestProvider field of a LocationAccuracyChecker. injectMembers
 * resolves the provider once and writes the value through the public static helper, which
 * LocationCheckerFactory also calls directly after the BaseChecker fields are set.
 */
package app.checkers.injection;

import dagger.MembersInjector;
import dagger.internal.Provider;
import app.location.tracking.LocationRequestProvider;
import com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker;

public final class LocationRequestInjector implements MembersInjector<LocationAccuracyChecker> {
  private final Provider<LocationRequestProvider> locationRequestProviderProvider;

  public LocationRequestInjector(Provider<LocationRequestProvider> locationRequestProviderProvider) {
    this.locationRequestProviderProvider = locationRequestProviderProvider;
  }

  public static MembersInjector<LocationAccuracyChecker> create(Provider<LocationRequestProvider> locationRequestProviderProvider) {
    return new LocationRequestInjector(locationRequestProviderProvider);
  }

  @Override
  public void injectMembers(LocationAccuracyChecker instance) {
    injectLocationRequestProvider(instance, locationRequestProviderProvider.get());
  }

  public static void injectLocationRequestProvider(LocationAccuracyChecker instance,
      LocationRequestProvider locationRequestProvider) {
    // Direct assignment with no null check. Any earlier value is replaced.
    instance.locationRequestProvider = locationRequestProvider;
  }
}
