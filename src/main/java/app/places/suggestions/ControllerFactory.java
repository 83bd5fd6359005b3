/*
 * Supplies PlaceSuggestionsProcessor objects: each get() takes a PlacesDataAcceptor from the
 * stored provider and passes it to newInstance(), which builds a fresh processor. Nothing is
 * reused unless that provider itself returns a shared acceptor.
 */
package app.places.suggestions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.places.PlacesDataAcceptor;

public final class ControllerFactory implements Factory<PlaceSuggestionsProcessor> {
  private final Provider<PlacesDataAcceptor> providerProvider;

  public ControllerFactory(Provider<PlacesDataAcceptor> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public PlaceSuggestionsProcessor get() {
    return newInstance(providerProvider.get());
  }

  public static ControllerFactory create(Provider<PlacesDataAcceptor> providerProvider) {
    return new ControllerFactory(providerProvider);
  }

  public static PlaceSuggestionsProcessor newInstance(PlacesDataAcceptor provider) {
    return new PlaceSuggestionsProcessor(provider);
  }
}
