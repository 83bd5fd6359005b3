package app.di5;

import internal.Factory;
import internal.Preconditions;
import internal.Provider;

import app.usecases.FeatureFlagManager;
import root.FeatureFlags;

/**
 * Supplies FeatureFlags by passing a FeatureFlagManager to the module's featureFlagManager method.
 */
public final class FeatureFlagManagerFactory implements Factory<FeatureFlags> {
    private final MainApplicationModule module;
    private final Provider<FeatureFlagManager> featureFlagProvider;

    public FeatureFlagManagerFactory(MainApplicationModule mainApplicationModule, Provider<FeatureFlagManager> provider2) {
        this.module = mainApplicationModule;
        this.featureFlagProvider = provider2;
    }

    public static FeatureFlagManagerFactory create(MainApplicationModule mainApplicationModule, Provider<FeatureFlagManager> provider2) {
        return new FeatureFlagManagerFactory(mainApplicationModule, provider2);
    }

    /**
     * A null return from the module throws instead of being injected.
     */
    public static FeatureFlags featureFlagManager(MainApplicationModule mainApplicationModule, FeatureFlagManager featureFlagManager) {
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.featureFlagManager(featureFlagManager));
    }

    @Override
    public FeatureFlags get() {
        // The FeatureFlagManager is requested again on every call.
        return featureFlagManager(this.module, this.featureFlagProvider.get());
    }
}
