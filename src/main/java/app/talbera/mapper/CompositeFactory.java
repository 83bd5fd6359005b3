/*
 * Supplies TalbeRaReportMapper instances by drawing one value from each of four providers and
 * passing them to the constructor in a fixed order. create() wraps the providers in a factory for
 * injection, and newInstance() builds the mapper directly from ready-made dependencies without any
 * provider.
 */
package app.talbera.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds TalbeRaReportMapper from four mappers. TalbeRaRequestMapper itself needs
 * a TalbeRaConfigMapper, so without caching one get() builds two separate config mappers:
 * one passed first and one inside the request mapper.
 */
public final class CompositeFactory implements Factory<TalbeRaReportMapper> {
    /**
     * The four providers are kept in constructor-argument order, so first through fourth match the
     * config, branding audit, blacklisting and request parameters of TalbeRaReportMapper.
     */
    private final Provider<TalbeRaConfigMapper> firstProvider;
    private final Provider<BrandingAuditMapper> secondProvider;
    private final Provider<BlacklistingMapper> thirdProvider;
    private final Provider<TalbeRaRequestMapper> fourthProvider;

    public CompositeFactory(Provider<TalbeRaConfigMapper> firstProvider,
                            Provider<BrandingAuditMapper> secondProvider,
                            Provider<BlacklistingMapper> thirdProvider,
                            Provider<TalbeRaRequestMapper> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
    @Override
    public TalbeRaReportMapper get() {
        // Providers are asked left to right, first to fourth, and nothing is stored on the
        // factory, so each get() constructs a new report mapper.
        TalbeRaReportMapper instance = newInstance(firstProvider.get(), secondProvider.get(),
                thirdProvider.get(), fourthProvider.get());
        return instance;
    }

    public static CompositeFactory create(Provider<TalbeRaConfigMapper> firstProvider,
                                          Provider<BrandingAuditMapper> secondProvider,
                                          Provider<BlacklistingMapper> thirdProvider,
                                          Provider<TalbeRaRequestMapper> fourthProvider) {
        return new CompositeFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    /**
     * Static so callers already holding concrete mappers can skip providers entirely; it performs
     * no null checks and forwards its arguments unchanged.
     */
    public static TalbeRaReportMapper newInstance(TalbeRaConfigMapper talbeRaConfigMapper,
                                                          BrandingAuditMapper brandingAuditMapper,
                                                          BlacklistingMapper blacklistingMapper,
                                                          TalbeRaRequestMapper talbeRaRequestMapper) {
        return new TalbeRaReportMapper(talbeRaConfigMapper, brandingAuditMapper,
                blacklistingMapper, talbeRaRequestMapper);
    }
}
