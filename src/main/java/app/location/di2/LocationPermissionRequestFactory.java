/*
 * Supplies a PermissionChecker by handing a LocationPermissionRequester from the provider to the
 * module's locationPermissionRequest method; create and the static method give the two entry
 * points.
 */
package app.location.di2;

import app.location.tracking.PermissionChecker;
import app.location5.LocationPermissionRequester;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationPermissionRequestFactory implements Factory<PermissionChecker> {
  private final LocationModule module;

  private final Provider<LocationPermissionRequester> provider;

  public LocationPermissionRequestFactory(LocationModule module,
      Provider<LocationPermissionRequester> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LocationPermissionRequestFactory create(LocationModule module,
      Provider<LocationPermissionRequester> provider) {
    return new LocationPermissionRequestFactory(module, provider);
  }

  public static PermissionChecker locationPermissionRequest(LocationModule instance,
      LocationPermissionRequester locationPermissionRequesterImpl) {
    // Throws NullPointerException if the module hands back null, keeping injected checkers
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.locationPermissionRequest(locationPermissionRequesterImpl));
  }

  @Override
  public PermissionChecker get() {
    // The requester comes from the provider fresh on every call.
    return locationPermissionRequest(module, provider.get());
  }
}
