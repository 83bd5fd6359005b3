/*
 * Produces an AdIdProvider straight from the module's adIdProvider method each time get() is
 * called, with no other dependencies.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.adid.AdIdProvider;

public final class AdIdProviderFactory implements Factory<AdIdProvider> {
    private final MainApplicationModule module;
    public AdIdProviderFactory(MainApplicationModule module) {
        this.module = module;
    }
    public static AdIdProviderFactory create(MainApplicationModule module) {
        return new AdIdProviderFactory(module);
    }
    /**
     * A null from the module fails here with a NullPointerException instead of being returned.
     */
    public static AdIdProvider adIdProvider(MainApplicationModule module) {
        return Preconditions.checkNotNullFromProvides(module.adIdProvider());
    }
    @Override
    public AdIdProvider get() {
        return adIdProvider(module);
    }
}
