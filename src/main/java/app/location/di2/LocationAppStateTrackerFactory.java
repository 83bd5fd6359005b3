/*
 * Supplies the LocationAppStateTracker interface by giving a LocationAppStateTrackerImpl from the
 * provider to the module's locationAppStateTracker method. create wires the factory, and the
 * static method lets code obtain the binding from a module and implementation directly.
 */
package app.location.di2;

import com.zenrevan.android.driverapp.locationTracking.firestoretracking.LocationAppStateTracker;
import com.zenrevan.android.driverapp.locationTracking.firestoretracking.LocationAppStateTrackerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationAppStateTrackerFactory implements Factory<LocationAppStateTracker> {
  private final LocationModule module;

  private final Provider<LocationAppStateTrackerImpl> provider;

  public LocationAppStateTrackerFactory(LocationModule module,
      Provider<LocationAppStateTrackerImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LocationAppStateTrackerFactory create(LocationModule module,
      Provider<LocationAppStateTrackerImpl> provider) {
    return new LocationAppStateTrackerFactory(module, provider);
  }

  public static LocationAppStateTracker locationAppStateTracker(LocationModule instance,
      LocationAppStateTrackerImpl locationAppStateTrackerImpl) {
    // checkNotNullFromProvides guarantees a non-null tracker, throwing NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.locationAppStateTracker(locationAppStateTrackerImpl));
  }

  @Override
  public LocationAppStateTracker get() {
    // Gets the implementation from the provider on each call before handing it to the module.
    return locationAppStateTracker(module, provider.get());
  }
}
