/*
 * Turns an AppLoggerCoroutineScopeImpl into the LoggerScope that logging code depends on; get()
 * fetches the impl from its provider and returns whatever the module's
 * provideAppLoggerCoroutineScope gives back for it.
 */
package app.di5;

import logger.android.LoggerScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.logger2.AppLoggerCoroutineScopeImpl;

/**
 * Publishes an AppLoggerCoroutineScopeImpl under the LoggerScope type through the module, so users of
 * LoggerScope need not see the concrete scope.
 */
public final class AppLoggerCoroutineScopeFactory implements Factory<LoggerScope> {
    private final MainApplicationModule module;
    /**
     * Queried on every get(), so any caching of the impl is up to this provider's binding, not to
     * this factory.
     */
    private final Provider<AppLoggerCoroutineScopeImpl> provider;
    public AppLoggerCoroutineScopeFactory(MainApplicationModule module, Provider<AppLoggerCoroutineScopeImpl> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static AppLoggerCoroutineScopeFactory create(MainApplicationModule module, Provider<AppLoggerCoroutineScopeImpl> provider) {
        return new AppLoggerCoroutineScopeFactory(module, provider);
    }
    /**
     * Fails with a NullPointerException when the module returns null.
     */
    public static LoggerScope provideAppLoggerCoroutineScope(MainApplicationModule module, AppLoggerCoroutineScopeImpl provider) {
        return Preconditions.checkNotNullFromProvides(module.provideAppLoggerCoroutineScope(provider));
    }
    @Override
    public LoggerScope get() {
        return provideAppLoggerCoroutineScope(module, provider.get());
    }
}
