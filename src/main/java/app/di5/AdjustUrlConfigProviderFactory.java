/*
 * Builds a DeeplinkProvider from an AdjustConfigProvider: get() resolves the config provider,
 * passes it to the module's provideAdjustUrlConfigProvider and returns the result, so consumers
 * see only the DeeplinkProvider type.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import deeplink.DeeplinkProvider;

import analytics11.AdjustConfigProvider;

public final class AdjustUrlConfigProviderFactory implements Factory<DeeplinkProvider> {
    private final MainApplicationModule module;
    private final Provider<AdjustConfigProvider> provider;
    public AdjustUrlConfigProviderFactory(MainApplicationModule module, Provider<AdjustConfigProvider> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static AdjustUrlConfigProviderFactory create(MainApplicationModule module, Provider<AdjustConfigProvider> provider) {
        return new AdjustUrlConfigProviderFactory(module, provider);
    }
    /**
     * Static entry point for callers that already hold an AdjustConfigProvider; it throws a
     * NullPointerException when the module returns null.
     */
    public static DeeplinkProvider provideAdjustUrlConfigProvider(MainApplicationModule module, AdjustConfigProvider provider) {
        return Preconditions.checkNotNullFromProvides(module.provideAdjustUrlConfigProvider(provider));
    }
    @Override
    public DeeplinkProvider get() {
        return provideAdjustUrlConfigProvider(module, provider.get());
    }
}
