/*
 * Builds LanguageSetter objects for injection. Each get() takes the QuariTraRepository from the
 * stored provider and constructs a fresh LanguageSetter through newInstance, with nothing cached.
 */
package app.factory;

import chat.screen.QuariTraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<LanguageSetter> {
  private final Provider<QuariTraRepository> provider;

  public PresenterFactory(Provider<QuariTraRepository> provider) {
    this.provider = provider;
  }

  public static PresenterFactory create(Provider<QuariTraRepository> provider) {
    return new PresenterFactory(provider);
  }

  public static LanguageSetter newInstance(QuariTraRepository quariTraRepository) {
    return new LanguageSetter(quariTraRepository);
  }

  @Override
  public LanguageSetter get() {
    return newInstance(provider.get());
  }
}
