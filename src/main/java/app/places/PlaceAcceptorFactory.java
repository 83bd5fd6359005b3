/*
 * Supplies a PlacesDataAcceptor by passing the PlacesRepositoryImpl from placeDataProvider to
 * PlacesModule.providePlaceDataAcceptor. The module decides what object is returned; this factory
 * only resolves the input and rejects a null result.
 */
package app.places;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaceAcceptorFactory implements Factory<PlacesDataAcceptor> {
  private final PlacesModule module;

  private final Provider<PlacesRepositoryImpl> placeDataProvider;

  public PlaceAcceptorFactory(PlacesModule module,
      Provider<PlacesRepositoryImpl> placeDataProvider) {
    this.module = module;
    this.placeDataProvider = placeDataProvider;
  }

  public static PlaceAcceptorFactory create(PlacesModule module,
      Provider<PlacesRepositoryImpl> placeDataProvider) {
    return new PlaceAcceptorFactory(module, placeDataProvider);
  }

  public static PlacesDataAcceptor providePlaceDataAcceptor(PlacesModule module,
      PlacesRepositoryImpl placesRepositoryImpl) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(module.providePlaceDataAcceptor(placesRepositoryImpl));
  }

  @Override
  public PlacesDataAcceptor get() {
    return providePlaceDataAcceptor(module, placeDataProvider.get());
  }
}
