/*
 * Dagger factory that builds a new LocationRequestFactory on every get; the class takes no
 * dependencies.
 */
package in.porter.kmputils.locations.commons.internal;

import dagger.internal.Factory;

public final class LocationRequestFactory_Factory implements Factory<LocationRequestFactory> {
  @Override
  public LocationRequestFactory get() {
    return newInstance();
  }

  public static LocationRequestFactory newInstance() {
    return new LocationRequestFactory();
  }
}
