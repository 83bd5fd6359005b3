/*
 * Factory for TalbeRaRepositoryImpl that holds three providers, one per constructor argument, and
 * on get reads each once and passes the values to newInstance. The field names do not match the
 * types they carry, so the wiring rests on the constructor's parameter order, not on the names.
 */
package feature;

import app.branding.vehicle.TalbeRaApiExecutor;

import app.talbera.mapper.BrandingTorbeTorMapper;
import app.talbera.mapper.TalbeRaReportMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get builds a new TalbeRaRepositoryImpl from an executor and two mappers.
 */
public final class FeatureInteractorFactory implements Factory<TalbeRaRepositoryImpl> {
    private final Provider<BrandingTorbeTorMapper> argsProvider;
    private final Provider<TalbeRaApiExecutor> dependenciesProvider;
    private final Provider<TalbeRaReportMapper> stateProvider;

    /**
     * The argument order is executor, report mapper, branding mapper, and get must keep that same
     * order when it calls newInstance.
     */
    public FeatureInteractorFactory(Provider<TalbeRaApiExecutor> provider, Provider<TalbeRaReportMapper> provider2, Provider<BrandingTorbeTorMapper> provider3) {
        this.dependenciesProvider = provider;
        this.stateProvider = provider2;
        this.argsProvider = provider3;
    }

    public static FeatureInteractorFactory create(Provider<TalbeRaApiExecutor> provider, Provider<TalbeRaReportMapper> provider2, Provider<BrandingTorbeTorMapper> provider3) {
        return new FeatureInteractorFactory(provider, provider2, provider3);
    }

    public static TalbeRaRepositoryImpl newInstance(TalbeRaApiExecutor talbeRaApiExecutor, TalbeRaReportMapper talbeRaReportMapper, BrandingTorbeTorMapper brandingTorbeTorMapper) {
        return new TalbeRaRepositoryImpl(talbeRaApiExecutor, talbeRaReportMapper, brandingTorbeTorMapper);
    }

    @Override // Provider
    public TalbeRaRepositoryImpl get() {
        // Every provider is queried on every get, so if any of them is unscoped, each repository
        // also receives a fresh collaborator of that kind.
        return newInstance(this.dependenciesProvider.get(), this.stateProvider.get(), this.argsProvider.get());
    }
}
