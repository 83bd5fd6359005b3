package app.languagecard;

import app.language.LanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates an GarvaBexPlatformDependencyProvider from the language repository. It is
 * unscoped: each get() builds a new object and resolves the repository again.
 */
public final class GarvaBexViewModelFactory implements Factory<GarvaBexPlatformDependencyProvider> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GarvaBexViewModelFactory(
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static GarvaBexViewModelFactory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new GarvaBexViewModelFactory(languageRepositoryProvider);
  }

  public static GarvaBexPlatformDependencyProvider newInstance(LanguageRepository languageRepository) {
    return new GarvaBexPlatformDependencyProvider(languageRepository);
  }

  @Override
  public GarvaBexPlatformDependencyProvider get() {
    return newInstance(languageRepositoryProvider.get());
  }
}
