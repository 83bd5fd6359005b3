package app.talbera.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new TalbeRaRequestMapper per get(). Its config mapper is a separate instance
 * from CompositeFactory's first argument unless the provider caches.
 */
public final class ProviderFactory implements Factory<TalbeRaRequestMapper> {
    private final Provider<TalbeRaConfigMapper> provider;

    public ProviderFactory(Provider<TalbeRaConfigMapper> provider) {
        this.provider = provider;
    }
    @Override
    public TalbeRaRequestMapper get() {
        TalbeRaRequestMapper instance = newInstance(provider.get());
        return instance;
    }

    public static ProviderFactory create(Provider<TalbeRaConfigMapper> provider) {
        return new ProviderFactory(provider);
    }

    public static TalbeRaRequestMapper newInstance(TalbeRaConfigMapper talbeRaConfigMapper) {
        return new TalbeRaRequestMapper(talbeRaConfigMapper);
    }
}
