/*
 * Builds CurrentLanguageProvider objects for injection. get() takes a QuariTraRepository from the
 * stored provider and passes it to the constructor through newInstance, with no caching, so each
 * call gives a new object.
 */
package app.factory;

import chat.screen.QuariTraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackerFactory implements Factory<CurrentLanguageProvider> {
  private final Provider<QuariTraRepository> provider;

  public TrackerFactory(Provider<QuariTraRepository> provider) {
    this.provider = provider;
  }

  public static TrackerFactory create(Provider<QuariTraRepository> provider) {
    return new TrackerFactory(provider);
  }

  public static CurrentLanguageProvider newInstance(QuariTraRepository quariTraRepository) {
    return new CurrentLanguageProvider(quariTraRepository);
  }

  @Override
  public CurrentLanguageProvider get() {
    return newInstance(provider.get());
  }
}
