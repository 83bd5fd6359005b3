/*
 * Builds SupportedLanguagesProvider objects for injection. get() takes a QuariTraRepository from
 * the stored provider and passes it to the constructor through newInstance, with no caching, so
 * each call gives a new object.
 */
package app.factory;

import chat.screen.QuariTraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmitterFactory implements Factory<SupportedLanguagesProvider> {
  private final Provider<QuariTraRepository> provider;

  public EmitterFactory(Provider<QuariTraRepository> provider) {
    this.provider = provider;
  }

  public static EmitterFactory create(Provider<QuariTraRepository> provider) {
    return new EmitterFactory(provider);
  }

  public static SupportedLanguagesProvider newInstance(QuariTraRepository quariTraRepository) {
    return new SupportedLanguagesProvider(quariTraRepository);
  }

  @Override
  public SupportedLanguagesProvider get() {
    return newInstance(provider.get());
  }
}
