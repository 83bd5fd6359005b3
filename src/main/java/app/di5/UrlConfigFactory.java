/*
 * Builds a UrlConfigProvider by passing a RemoteConfigRepo and a CountryRepo to the module's
 * getURLConfig. The field configProvider holds the RemoteConfigRepo provider, and appProvider
 * holds the CountryRepo provider.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics3.RemoteConfigRepo;
import app.remoteconfig.UrlConfigProvider;
import country.CountryRepo;

public final class UrlConfigFactory implements Factory<UrlConfigProvider> {
    private final MainApplicationModule module;
    private final Provider<RemoteConfigRepo> configProvider;
    private final Provider<CountryRepo> appProvider;

    public UrlConfigFactory(MainApplicationModule mainApplicationModule, Provider<RemoteConfigRepo> provider2, Provider<CountryRepo> provider22) {
        this.module = mainApplicationModule;
        this.configProvider = provider2;
        this.appProvider = provider22;
    }

    public static UrlConfigFactory create(MainApplicationModule mainApplicationModule, Provider<RemoteConfigRepo> provider2, Provider<CountryRepo> provider22) {
        return new UrlConfigFactory(mainApplicationModule, provider2, provider22);
    }

    public static UrlConfigProvider getURLConfig(MainApplicationModule mainApplicationModule, RemoteConfigRepo remoteConfigRepo, CountryRepo countryRepo) {
        // A null from getURLConfig throws a NullPointerException here instead of being returned.
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.getURLConfig(remoteConfigRepo, countryRepo));
    }

    @Override
    public UrlConfigProvider get() {
        // The RemoteConfigRepo provider is called before the CountryRepo provider. Both are called
        // again on every get(), since this factory keeps no result.
        return getURLConfig(this.module, this.configProvider.get(), this.appProvider.get());
    }
}
