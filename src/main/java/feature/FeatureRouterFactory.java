/*
 * Supplies TalbeRaRequestRepositoryImpl to the injection graph: the provider given to create is
 * stored, and on each get it is asked for one executor that goes straight into the repository
 * constructor through newInstance.
 */
package feature;

import app.branding.vehicle.TalbeRaApiExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new TalbeRaRequestRepositoryImpl per get, passing the executor from
 * dependenciesProvider. Nothing is cached here.
 */
public final class FeatureRouterFactory implements Factory<TalbeRaRequestRepositoryImpl> {
    private final Provider<TalbeRaApiExecutor> dependenciesProvider;

    public FeatureRouterFactory(Provider<TalbeRaApiExecutor> provider) {
        this.dependenciesProvider = provider;
    }

    public static FeatureRouterFactory create(Provider<TalbeRaApiExecutor> provider) {
        return new FeatureRouterFactory(provider);
    }

    public static TalbeRaRequestRepositoryImpl newInstance(TalbeRaApiExecutor talbeRaApiExecutor) {
        return new TalbeRaRequestRepositoryImpl(talbeRaApiExecutor);
    }

    @Override // Provider
    public TalbeRaRequestRepositoryImpl get() {
        // An exception thrown by the executor provider propagates out of get unchanged, since
        // nothing handles it here.
        return newInstance(this.dependenciesProvider.get());
    }
}
