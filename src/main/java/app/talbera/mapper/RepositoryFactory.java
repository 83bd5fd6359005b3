/*
 * Wraps a RequiredDocumentMapper provider as an injection factory for the config mapper, with
 * create() for factory construction and a static newInstance() for direct builds.
 */
package app.talbera.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new TalbeRaConfigMapper per get() from a RequiredDocumentMapper. Both
 * ProviderFactory and CompositeFactory depend on this mapper.
 */
public final class RepositoryFactory implements Factory<TalbeRaConfigMapper> {
    private final Provider<RequiredDocumentMapper> provider;

    public RepositoryFactory(Provider<RequiredDocumentMapper> provider) {
        this.provider = provider;
    }
    @Override
    public TalbeRaConfigMapper get() {
        // A RequiredDocumentMapper is requested on every call; this factory adds no caching, so
        // any sharing depends on the provider it holds.
        TalbeRaConfigMapper instance = newInstance(provider.get());
        return instance;
    }

    public static RepositoryFactory create(Provider<RequiredDocumentMapper> provider) {
        return new RepositoryFactory(provider);
    }

    public static TalbeRaConfigMapper newInstance(RequiredDocumentMapper requiredDocumentMapper) {
        return new TalbeRaConfigMapper(requiredDocumentMapper);
    }
}
