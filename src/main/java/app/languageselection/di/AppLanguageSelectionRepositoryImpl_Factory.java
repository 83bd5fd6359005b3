/*
 * Supplies AppLanguageSelectionRepositoryImpl objects, each backed by a LanguageRepository taken
 * from the provider.
 */
package app.languageselection.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.language.LanguageRepository;

/**
 * Instance factory that return AppLanguageSelectionRepositoryImpl in a Dagger way.
 */
public final class AppLanguageSelectionRepositoryImpl_Factory implements Factory<AppLanguageSelectionRepositoryImpl> {
  private final Provider<LanguageRepository> provider;

  public AppLanguageSelectionRepositoryImpl_Factory(Provider<LanguageRepository> provider) {
    this.provider = provider;
  }

  public static AppLanguageSelectionRepositoryImpl_Factory create(Provider<LanguageRepository> provider) {
    return new AppLanguageSelectionRepositoryImpl_Factory(provider);
  }

  public static AppLanguageSelectionRepositoryImpl newInstance(LanguageRepository languageRepository) {
    return new AppLanguageSelectionRepositoryImpl(languageRepository);
  }

  @Override
  public AppLanguageSelectionRepositoryImpl get() {
    // Each call reads the provider again and constructs a new repository. Nothing is cached here,
    // so whether instances share one LanguageRepository depends on how that provider is bound.
    return newInstance(provider.get());
  }
}
