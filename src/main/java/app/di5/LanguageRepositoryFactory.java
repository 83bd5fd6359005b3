/*
 * Exposes LanguageRepositoryImpl under the LanguageRepository type by passing it through the
 * module's languageRepository method. The field preferencesProvider is the LanguageRepositoryImpl
 * provider. Each get() takes a new value from that provider and calls the module again, and a null
 * module result ends in a NullPointerException.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.language.LanguageRepository;
import app.language.LanguageRepositoryImpl;

public final class LanguageRepositoryFactory implements Factory<LanguageRepository> {
    private final MainApplicationModule module;
    private final Provider<LanguageRepositoryImpl> preferencesProvider;

    public LanguageRepositoryFactory(MainApplicationModule mainApplicationModule, Provider<LanguageRepositoryImpl> provider2) {
        this.module = mainApplicationModule;
        this.preferencesProvider = provider2;
    }

    public static LanguageRepositoryFactory create(MainApplicationModule mainApplicationModule, Provider<LanguageRepositoryImpl> provider2) {
        return new LanguageRepositoryFactory(mainApplicationModule, provider2);
    }

    public static LanguageRepository languageRepository(MainApplicationModule mainApplicationModule, LanguageRepositoryImpl languageRepositoryImpl) {
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.languageRepository(languageRepositoryImpl));
    }

    @Override
    public LanguageRepository get() {
        return languageRepository(this.module, this.preferencesProvider.get());
    }
}
