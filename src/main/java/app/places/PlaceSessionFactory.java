/*
 * Builds PlacesRepositoryImpl from five dependencies: AppState, PlacesResponseMapper, JsonMapper,
 * PlacesRequestMapper and a CoroutineScope. Field names do not follow the types they supply:
 * clientProvider gives AppState, stateProvider the response mapper, clockProvider the JsonMapper
 * and cacheProvider the request mapper. When editing, match arguments by type, not by name. Every
 * get() resolves all five providers and builds a new repository.
 */
package app.places;

import analytics5.JsonMapper;

import app.prefs4.AppState;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PlaceSessionFactory implements Factory<PlacesRepositoryImpl> {
  private final Provider<AppState> clientProvider;

  private final Provider<PlacesResponseMapper> stateProvider;

  private final Provider<JsonMapper> clockProvider;

  private final Provider<PlacesRequestMapper> cacheProvider;

  /**
   * The scope handed to the repository; whether repositories share one scope depends on how this
   * provider is bound.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public PlaceSessionFactory(Provider<AppState> clientProvider,
      Provider<PlacesResponseMapper> stateProvider, Provider<JsonMapper> clockProvider,
      Provider<PlacesRequestMapper> cacheProvider, Provider<CoroutineScope> scopeProvider) {
    this.clientProvider = clientProvider;
    this.stateProvider = stateProvider;
    this.clockProvider = clockProvider;
    this.cacheProvider = cacheProvider;
    this.scopeProvider = scopeProvider;
  }

  public static PlaceSessionFactory create(Provider<AppState> clientProvider,
      Provider<PlacesResponseMapper> stateProvider, Provider<JsonMapper> clockProvider,
      Provider<PlacesRequestMapper> cacheProvider, Provider<CoroutineScope> scopeProvider) {
    return new PlaceSessionFactory(clientProvider, stateProvider, clockProvider, cacheProvider, scopeProvider);
  }

  public static PlacesRepositoryImpl newInstance(AppState appState,
      PlacesResponseMapper placesResponseMapper, JsonMapper objectMapper,
      PlacesRequestMapper placesRequestMapper, CoroutineScope coroutineScope) {
    // Argument order must match PlacesRepositoryImpl's constructor; the two mapper types differ,
    // so swapping them fails to compile rather than misbinding.
    return new PlacesRepositoryImpl(appState, placesResponseMapper, objectMapper, placesRequestMapper, coroutineScope);
  }

  @Override
  public PlacesRepositoryImpl get() {
    // Providers are resolved left to right; one that throws stops the build before any later
    // provider is asked.
    return newInstance(clientProvider.get(), stateProvider.get(), clockProvider.get(), cacheProvider.get(), scopeProvider.get());
  }
}
