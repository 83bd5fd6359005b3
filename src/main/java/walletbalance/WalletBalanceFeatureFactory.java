/*
 * Supplies SuccessfulAddMoneyEncounter objects built from an EncounterTracker. Each get() asks the
 * wrapped provider for a tracker and constructs a fresh encounter through newInstance, which
 * callers already holding a tracker can call directly.
 */
package walletbalance;

import dagger.internal.Factory;
import dagger.internal.Provider;

import encounter.EncounterTracker;

public final class WalletBalanceFeatureFactory implements Factory<SuccessfulAddMoneyEncounter> {
    private final Provider<EncounterTracker> featureEncounterManagerProvider;

    public WalletBalanceFeatureFactory(Provider<EncounterTracker> featureEncounterManagerProvider) {
        this.featureEncounterManagerProvider = featureEncounterManagerProvider;
    }

    public static WalletBalanceFeatureFactory create(Provider<EncounterTracker> featureEncounterManagerProvider) {
        return new WalletBalanceFeatureFactory(featureEncounterManagerProvider);
    }

    public static SuccessfulAddMoneyEncounter newInstance(EncounterTracker encounterManager) {
        return new SuccessfulAddMoneyEncounter(encounterManager);
    }

    /**
     * Nothing is cached: two get() calls return two separate encounters.
     */
    @Override
    public SuccessfulAddMoneyEncounter get() {
        return newInstance(featureEncounterManagerProvider.get());
    }
}
