/*
 * Supplies the TeldeNia binding by routing a GetAppUserImpl through the module's provideAppUser
 * and returning its result.
 */
package app.di5;

import appuser.GetAppUserImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import root.config.TeldeNia;

/**
 * Exposes GetAppUserImpl as a TeldeNia through the module. The impl is fetched from its
 * provider on every get().
 */
public final class AppUserFactory implements Factory<TeldeNia> {
    private final MainApplicationModule module;
    private final Provider<GetAppUserImpl> provider;
    public AppUserFactory(MainApplicationModule module, Provider<GetAppUserImpl> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static AppUserFactory create(MainApplicationModule module, Provider<GetAppUserImpl> provider) {
        return new AppUserFactory(module, provider);
    }
    /**
     * Static path for a caller already holding a GetAppUserImpl; a null from provideAppUser ends
     * in a NullPointerException rather than being returned.
     */
    public static TeldeNia provideAppUser(MainApplicationModule module, GetAppUserImpl provider) {
        return Preconditions.checkNotNullFromProvides(module.provideAppUser(provider));
    }
    @Override
    public TeldeNia get() {
        return provideAppUser(module, provider.get());
    }
}
