/*
 * Supplies a BooleanCheck by handing an Android Context to the module's provideIsDeveloperModeOn
 * method. The Context is looked up from its provider on each get(), and the module is called again
 * every time, since this class keeps no result between calls.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import app.device2.BooleanCheck;

public final class DeveloperModeFactory implements Factory<BooleanCheck> {
    private final MainApplicationModule module;
    private final Provider<Context> contextProvider;

    public DeveloperModeFactory(MainApplicationModule mainApplicationModule, Provider<Context> provider2) {
        this.module = mainApplicationModule;
        this.contextProvider = provider2;
    }

    public static DeveloperModeFactory create(MainApplicationModule mainApplicationModule, Provider<Context> provider2) {
        return new DeveloperModeFactory(mainApplicationModule, provider2);
    }

    public static BooleanCheck provideIsDeveloperModeOn(MainApplicationModule mainApplicationModule, Context context) {
        // A null return from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.provideIsDeveloperModeOn(context));
    }

    @Override
    public BooleanCheck get() {
        return provideIsDeveloperModeOn(this.module, this.contextProvider.get());
    }
}
