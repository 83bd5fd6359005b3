/*
 * Dagger-style factory that turns a provider of TalbeRaApiExecutor into TalbeRaAuditRepositoryImpl
 * instances: create wraps the provider, and get pulls an executor from it and hands it to
 * newInstance.
 */
package feature;

import app.branding.vehicle.TalbeRaApiExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new TalbeRaAuditRepositoryImpl on each get, using the executor taken from
 * dependenciesProvider at that moment.
 */
public final class FeatureComponentFactory implements Factory<TalbeRaAuditRepositoryImpl> {
    private final Provider<TalbeRaApiExecutor> dependenciesProvider;

    public FeatureComponentFactory(Provider<TalbeRaApiExecutor> provider) {
        this.dependenciesProvider = provider;
    }

    public static FeatureComponentFactory create(Provider<TalbeRaApiExecutor> provider) {
        return new FeatureComponentFactory(provider);
    }

    /**
     * Static path that needs no factory object, so code that already holds an executor can build
     * the repository directly.
     */
    public static TalbeRaAuditRepositoryImpl newInstance(TalbeRaApiExecutor talbeRaApiExecutor) {
        return new TalbeRaAuditRepositoryImpl(talbeRaApiExecutor);
    }

    @Override // Provider
    public TalbeRaAuditRepositoryImpl get() {
        return newInstance(this.dependenciesProvider.get());
    }
}
