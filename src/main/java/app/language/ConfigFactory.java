/*
 * Dagger factory that builds a LanguageRepositoryApiDataSource from a DriverApi and an AppState.
 * get resolves both providers on every call and passes the results to newInstance, so whether the
 * dependencies are shared depends on the providers handed to create or the constructor.
 */
package app.language;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.network.driver.DriverApi;
import app.prefs4.AppState;

public final class ConfigFactory implements Factory<LanguageRepositoryApiDataSource> {
    private final Provider<DriverApi> dataProvider;

    private final Provider<AppState> infoProvider;

    public ConfigFactory(Provider<DriverApi> dataProvider, Provider<AppState> infoProvider) {
        this.dataProvider = dataProvider;
        this.infoProvider = infoProvider;
    }

    public static ConfigFactory create(Provider<DriverApi> dataProvider,
            Provider<AppState> infoProvider) {
        return new ConfigFactory(dataProvider, infoProvider);
    }

    /**
     * Static path that skips the providers, for callers that already hold both instances.
     */
    public static LanguageRepositoryApiDataSource newInstance(DriverApi dataProvider,
            AppState infoProvider) {
        return new LanguageRepositoryApiDataSource(dataProvider, infoProvider);
    }

    @Override
    public LanguageRepositoryApiDataSource get() {
        return newInstance(dataProvider.get(), infoProvider.get());
    }
}
