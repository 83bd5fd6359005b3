/*
 * Assembles a KinesisClient by forwarding five dependencies to the module's provideKinesisClient.
 * The field names do not match their types. credentialsProvider holds the
 * DefaultAnalyticsDataMapper provider, appProvider the AppCoroutineScope, identityProvider the
 * PropertiesProvider and storageProvider the KinesisSDKClient, so map fields by type when editing.
 * get() resolves all five providers on each call, in parameter order, before the module runs.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.analytics.kinesis.KinesisClient;
import app.analytics.kinesis.KinesisClientConfigProvider;
import app.analytics.kinesis.KinesisSDKClient;
import analytics9.DefaultAnalyticsDataMapper;
import fenlelix.AppCoroutineScope;
import properties.PropertiesProvider;

public final class KinesisClientFactory implements Factory<KinesisClient> {
    private final MainApplicationModule module;
    private final Provider<KinesisClientConfigProvider> configProvider;
    private final Provider<DefaultAnalyticsDataMapper> credentialsProvider;
    private final Provider<AppCoroutineScope> appProvider;
    private final Provider<PropertiesProvider> identityProvider;
    private final Provider<KinesisSDKClient> storageProvider;

    /**
     * The providers are stored by position. Each has a different type, so a swapped pair fails to
     * compile, but any change must still follow the parameter order that create() shares.
     */
    public KinesisClientFactory(MainApplicationModule mainApplicationModule, Provider<KinesisClientConfigProvider> provider2, Provider<DefaultAnalyticsDataMapper> provider22, Provider<AppCoroutineScope> provider23, Provider<PropertiesProvider> provider24, Provider<KinesisSDKClient> provider25) {
        this.module = mainApplicationModule;
        this.configProvider = provider2;
        this.credentialsProvider = provider22;
        this.appProvider = provider23;
        this.identityProvider = provider24;
        this.storageProvider = provider25;
    }

    public static KinesisClientFactory create(MainApplicationModule mainApplicationModule, Provider<KinesisClientConfigProvider> provider2, Provider<DefaultAnalyticsDataMapper> provider22, Provider<AppCoroutineScope> provider23, Provider<PropertiesProvider> provider24, Provider<KinesisSDKClient> provider25) {
        return new KinesisClientFactory(mainApplicationModule, provider2, provider22, provider23, provider24, provider25);
    }

    public static KinesisClient provideKinesisClient(MainApplicationModule mainApplicationModule, KinesisClientConfigProvider kinesisClientConfigProvider, DefaultAnalyticsDataMapper defaultAnalyticsDataMapper, AppCoroutineScope appCoroutineScope, PropertiesProvider propertiesProvider, KinesisSDKClient kinesisSDKClient) {
        // A null from the module becomes a NullPointerException, so this helper never returns a
        // null KinesisClient.
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.provideKinesisClient(kinesisClientConfigProvider, defaultAnalyticsDataMapper, appCoroutineScope, propertiesProvider, kinesisSDKClient));
    }

    @Override
    public KinesisClient get() {
        // The providers are called left to right, config first and the KinesisSDKClient last. If
        // one of them throws, the providers after it are not called, the module method is never
        // reached and no client is produced.
        return provideKinesisClient(this.module, this.configProvider.get(), this.credentialsProvider.get(), this.appProvider.get(), this.identityProvider.get(), this.storageProvider.get());
    }
}
