/*
 * Dagger factory for LanguageRepositoryImpl, which needs both types built by SimpleFactory and
 * ConfigFactory, LanguageRepository2 and LanguageRepositoryApiDataSource, plus an AppState, an
 * AppConfigStore and an AppCoroutineScope. get resolves all five providers on every call, in field
 * order, and hands the instances to newInstance, which forwards them positionally to the
 * constructor.
 */
package app.language;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.AppConfigStore;

import app.prefs4.AppState;

import fenlelix.AppCoroutineScope;

public final class RuleSetFactory implements Factory<LanguageRepositoryImpl> {
    private final Provider<AppState> dataProvider;

    private final Provider<LanguageRepository2> matcherProvider;

    private final Provider<AppConfigStore> clockProvider;

    private final Provider<AppCoroutineScope> stringProvider;

    private final Provider<LanguageRepositoryApiDataSource> filterProvider;

    public RuleSetFactory(Provider<AppState> dataProvider,
            Provider<LanguageRepository2> matcherProvider, Provider<AppConfigStore> clockProvider,
            Provider<AppCoroutineScope> stringProvider,
            Provider<LanguageRepositoryApiDataSource> filterProvider) {
        this.dataProvider = dataProvider;
        this.matcherProvider = matcherProvider;
        this.clockProvider = clockProvider;
        this.stringProvider = stringProvider;
        this.filterProvider = filterProvider;
    }

    public static RuleSetFactory create(Provider<AppState> dataProvider,
            Provider<LanguageRepository2> matcherProvider, Provider<AppConfigStore> clockProvider,
            Provider<AppCoroutineScope> stringProvider,
            Provider<LanguageRepositoryApiDataSource> filterProvider) {
        return new RuleSetFactory(dataProvider, matcherProvider, clockProvider, stringProvider,
                filterProvider);
    }

    /**
     * Despite the parameter names these are resolved instances, not providers; their order must
     * stay aligned with the LanguageRepositoryImpl constructor, which the distinct parameter types
     * let the compiler check.
     */
    public static LanguageRepositoryImpl newInstance(AppState dataProvider,
            LanguageRepository2 matcherProvider, AppConfigStore clockProvider,
            AppCoroutineScope stringProvider, LanguageRepositoryApiDataSource filterProvider) {
        return new LanguageRepositoryImpl(dataProvider, matcherProvider, clockProvider,
                stringProvider, filterProvider);
    }

    @Override
    public LanguageRepositoryImpl get() {
        // Each call asks every provider again, so unscoped providers yield a fresh set of
        // dependencies per call.
        return newInstance(dataProvider.get(), matcherProvider.get(), clockProvider.get(), stringProvider.get(), filterProvider.get());
    }
}
