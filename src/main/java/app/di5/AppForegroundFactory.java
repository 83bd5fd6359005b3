/*
 * Builds an IsAppInForeground by resolving an AppLifecycleStream from its provider and passing it,
 * with the stored module, to the module's isAppInForeground method. The static helper makes the
 * call itself, so code without a factory instance can reuse it, and get() only feeds it. Nothing
 * is cached: each get() asks the provider again and calls the module again.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.lifecycle3.AppLifecycleStream;
import app.lifecycle3.IsAppInForeground;

public final class AppForegroundFactory implements Factory<IsAppInForeground> {
    private final MainApplicationModule module;
    private final Provider<AppLifecycleStream> lifecycleProvider;

    public AppForegroundFactory(MainApplicationModule mainApplicationModule, Provider<AppLifecycleStream> provider2) {
        this.module = mainApplicationModule;
        this.lifecycleProvider = provider2;
    }

    public static AppForegroundFactory create(MainApplicationModule mainApplicationModule, Provider<AppLifecycleStream> provider2) {
        return new AppForegroundFactory(mainApplicationModule, provider2);
    }

    public static IsAppInForeground isAppInForeground(MainApplicationModule mainApplicationModule, AppLifecycleStream appLifecycleStream) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so this helper never hands back null.
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.isAppInForeground(appLifecycleStream));
    }

    @Override
    public IsAppInForeground get() {
        return isAppInForeground(this.module, this.lifecycleProvider.get());
    }
}
