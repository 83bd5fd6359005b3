/*
 * Wraps the PlaceRequestMapper from cacheProvider in a new PlacesRequestMapper on each get(). The
 * single-item mapper is the only constructor dependency, and it is resolved at call time.
 */
package app.places;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaceCacheFactory implements Factory<PlacesRequestMapper> {
  private final Provider<PlaceRequestMapper> cacheProvider;

  public PlaceCacheFactory(Provider<PlaceRequestMapper> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static PlaceCacheFactory create(Provider<PlaceRequestMapper> cacheProvider) {
    return new PlaceCacheFactory(cacheProvider);
  }

  public static PlacesRequestMapper newInstance(PlaceRequestMapper placeRequestMapper) {
    return new PlacesRequestMapper(placeRequestMapper);
  }

  @Override
  public PlacesRequestMapper get() {
    return newInstance(cacheProvider.get());
  }
}
