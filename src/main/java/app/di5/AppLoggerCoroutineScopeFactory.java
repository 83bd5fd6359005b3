package app.di5;

import logger.android.LoggerScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.logger2.AppLoggerCoroutineScope;

/**
 * Publishes an AppLoggerCoroutineScope under the LoggerScope type through the module, so users of
 * LoggerScope need not see the concrete scope.
 */
public final class AppLoggerCoroutineScopeFactory implements Factory<LoggerScope> {
    private final MainApplicationModule module;
    private final Provider<AppLoggerCoroutineScope> provider;
    public AppLoggerCoroutineScopeFactory(MainApplicationModule module, Provider<AppLoggerCoroutineScope> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static AppLoggerCoroutineScopeFactory create(MainApplicationModule module, Provider<AppLoggerCoroutineScope> provider) {
        return new AppLoggerCoroutineScopeFactory(module, provider);
    }
    /**
     * A null result from the module throws NullPointerException.
     */
    public static LoggerScope provideAppLoggerCoroutineScope(MainApplicationModule module, AppLoggerCoroutineScope provider) {
        return Preconditions.checkNotNullFromProvides(module.provideAppLoggerCoroutineScope(provider));
    }
    @Override
    public LoggerScope get() {
        return provideAppLoggerCoroutineScope(module, provider.get());
    }
}
