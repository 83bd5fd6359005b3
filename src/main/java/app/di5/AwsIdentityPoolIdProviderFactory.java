/*
 * Builds the AwsIdentityPoolIdSource through the module from a CountryRepo: get() resolves the
 * repo and passes it to providesAWSIdentityPoolIdProvider.
 */
package app.di5;

import country.CountryRepo;

import app.config4.AwsIdentityPoolIdSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AwsIdentityPoolIdProviderFactory implements Factory<AwsIdentityPoolIdSource> {
    private final MainApplicationModule module;
    /**
     * Resolved on each get() before the module call; if resolving the CountryRepo throws, no
     * source is produced.
     */
    private final Provider<CountryRepo> provider;
    public AwsIdentityPoolIdProviderFactory(MainApplicationModule module, Provider<CountryRepo> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static AwsIdentityPoolIdProviderFactory create(MainApplicationModule module, Provider<CountryRepo> provider) {
        return new AwsIdentityPoolIdProviderFactory(module, provider);
    }
    /**
     * A null return from the module triggers a NullPointerException.
     */
    public static AwsIdentityPoolIdSource providesAWSIdentityPoolIdProvider(MainApplicationModule module, CountryRepo provider) {
        return Preconditions.checkNotNullFromProvides(module.providesAWSIdentityPoolIdProvider(provider));
    }
    @Override
    public AwsIdentityPoolIdSource get() {
        return providesAWSIdentityPoolIdProvider(module, provider.get());
    }
}
