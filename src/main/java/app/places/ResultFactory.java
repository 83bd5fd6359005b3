/*
 * Wraps the PlaceResponseMapper from sourceProvider in a new PlacesResponseMapper on each get(),
 * resolving the single-item mapper at call time.
 */
package app.places;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResultFactory implements Factory<PlacesResponseMapper> {
  private final Provider<PlaceResponseMapper> sourceProvider;

  public ResultFactory(Provider<PlaceResponseMapper> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ResultFactory create(Provider<PlaceResponseMapper> sourceProvider) {
    return new ResultFactory(sourceProvider);
  }

  public static PlacesResponseMapper newInstance(PlaceResponseMapper placeSource) {
    return new PlacesResponseMapper(placeSource);
  }

  @Override
  public PlacesResponseMapper get() {
    return newInstance(sourceProvider.get());
  }
}
