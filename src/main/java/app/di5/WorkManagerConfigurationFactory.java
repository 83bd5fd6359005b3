/*
 * Produces the WorkManager Configuration from an AppWorkerFactory via the module's
 * provideWorkManagerConfiguration. WorkManagerFactory in this package takes a Configuration as its
 * input.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.work.Configuration;

import app.workmanager.AppWorkerFactory;

public final class WorkManagerConfigurationFactory implements Factory<Configuration> {
    private final MainApplicationModule module;
    private final Provider<AppWorkerFactory> provider;
    public WorkManagerConfigurationFactory(MainApplicationModule module, Provider<AppWorkerFactory> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static WorkManagerConfigurationFactory create(MainApplicationModule module, Provider<AppWorkerFactory> provider) {
        return new WorkManagerConfigurationFactory(module, provider);
    }
    /**
     * Throws a NullPointerException if the module returns null.
     */
    public static Configuration provideWorkManagerConfiguration(MainApplicationModule module, AppWorkerFactory provider) {
        return Preconditions.checkNotNullFromProvides(module.provideWorkManagerConfiguration(provider));
    }
    @Override
    public Configuration get() {
        return provideWorkManagerConfiguration(module, provider.get());
    }
}
