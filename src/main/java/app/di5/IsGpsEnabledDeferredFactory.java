/*
 * Supplies a SuspendProvider of BooleanCheck, built by the module's providesIsGPSEnabledDeferred
 * from an Android Context. The factory returns the SuspendProvider itself, not a BooleanCheck, so
 * it performs no check of its own and only passes back what the module builds.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import initializer.SuspendProvider;

import location.provider.BooleanCheck;

public final class IsGpsEnabledDeferredFactory implements Factory<SuspendProvider<BooleanCheck>> {
    private final MainApplicationModule module;
    private final Provider<Context> provider;
    public IsGpsEnabledDeferredFactory(MainApplicationModule module, Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static IsGpsEnabledDeferredFactory create(MainApplicationModule module, Provider<Context> provider) {
        return new IsGpsEnabledDeferredFactory(module, provider);
    }
    /**
     * Throws a NullPointerException if the module returns null.
     */
    public static SuspendProvider<BooleanCheck> providesIsGPSEnabledDeferred(MainApplicationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providesIsGPSEnabledDeferred(context));
    }
    @Override
    public SuspendProvider<BooleanCheck> get() {
        return providesIsGPSEnabledDeferred(module, provider.get());
    }
}
