package app.network3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

import language.LocaleManager;

/**
 * Supplies the locale Flow through LocaleStreamModule. Each get() calls the module again; the
 * component caches the result if it needs one.
 */
public final class LocaleStreamProvider implements Factory<Flow<Locale>> {
  private final LocaleStreamModule module;

  private final Provider<LocaleManager> appLanguageSelectionRepositoryProvider;

  public LocaleStreamProvider(LocaleStreamModule module,
      Provider<LocaleManager> appLanguageSelectionRepositoryProvider) {
    this.module = module;
    this.appLanguageSelectionRepositoryProvider = appLanguageSelectionRepositoryProvider;
  }

  @Override
  public Flow<Locale> get() {
    return provideLocaleStream(module, appLanguageSelectionRepositoryProvider.get());
  }

  public static LocaleStreamProvider create(LocaleStreamModule module,
      Provider<LocaleManager> appLanguageSelectionRepositoryProvider) {
    return new LocaleStreamProvider(module, appLanguageSelectionRepositoryProvider);
  }

  /**
   * A null Flow from the module throws NullPointerException.
   */
  public static Flow<Locale> provideLocaleStream(LocaleStreamModule module,
      LocaleManager appLanguageSelectionRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideLocaleStream(appLanguageSelectionRepository));
  }
}
