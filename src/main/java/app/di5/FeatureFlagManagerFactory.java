/*
 * Adapts a FeatureFlagManager into the FeatureFlags2 type through a module method. The manager is
 * pulled from its provider only when get() runs, never at construction, so this factory can be
 * created before that dependency is requested.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.usecases.FeatureFlagManager;
import root.config.FeatureFlags2;

/**
 * Supplies FeatureFlags2 by passing a FeatureFlagManager to the module's featureFlagManager method.
 */
public final class FeatureFlagManagerFactory implements Factory<FeatureFlags2> {
    private final MainApplicationModule module;
    private final Provider<FeatureFlagManager> featureFlagProvider;

    public FeatureFlagManagerFactory(MainApplicationModule mainApplicationModule, Provider<FeatureFlagManager> provider2) {
        this.module = mainApplicationModule;
        this.featureFlagProvider = provider2;
    }

    public static FeatureFlagManagerFactory create(MainApplicationModule mainApplicationModule, Provider<FeatureFlagManager> provider2) {
        return new FeatureFlagManagerFactory(mainApplicationModule, provider2);
    }

    public static FeatureFlags2 featureFlagManager(MainApplicationModule mainApplicationModule, FeatureFlagManager featureFlagManager) {
        // A null from the module becomes a NullPointerException here, so every FeatureFlags2
        // returned from this helper is non-null.
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.featureFlagManager(featureFlagManager));
    }

    @Override
    public FeatureFlags2 get() {
        return featureFlagManager(this.module, this.featureFlagProvider.get());
    }
}
