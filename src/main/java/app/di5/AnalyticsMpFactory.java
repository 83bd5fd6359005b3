/*
 * Supplies the Analytics object by resolving an AnalyticClientsManager and passing it to the
 * module's analyticsMP method on every get(). The static helper and create() are declared above
 * the fields, which changes nothing about how it works.
 */
package app.di5;

import analytics.AnalyticClientsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics.Analytics;

public final class AnalyticsMpFactory implements Factory<Analytics> {

    /**
     * Throws a NullPointerException if analyticsMP returns null, so get() never hands out null.
     */
    public static Analytics analyticsMP(MainApplicationModule instance, AnalyticClientsManager analyticClientsManager) {
        return Preconditions.checkNotNullFromProvides(instance.analyticsMP(analyticClientsManager));
    }

    public static AnalyticsMpFactory create(MainApplicationModule module,
                                            Provider<AnalyticClientsManager> provider) {
        return new AnalyticsMpFactory(module, provider);
    }

    private final MainApplicationModule module;
    private final Provider<AnalyticClientsManager> provider;

    public AnalyticsMpFactory(MainApplicationModule module, Provider<AnalyticClientsManager> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Analytics get() {
        return analyticsMP(module, provider.get());
    }
}
