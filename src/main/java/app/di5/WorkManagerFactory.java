/*
 * Supplies the WorkManager by resolving a Configuration and passing it to the module's
 * provideWorkManager; the Configuration is resolved on every get(), before the module is called.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.work.Configuration;
import androidx.work.WorkManager;

public final class WorkManagerFactory implements Factory<WorkManager> {
    private final MainApplicationModule module;
    private final Provider<Configuration> provider;
    public WorkManagerFactory(MainApplicationModule module, Provider<Configuration> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static WorkManagerFactory create(MainApplicationModule module, Provider<Configuration> provider) {
        return new WorkManagerFactory(module, provider);
    }
    /**
     * Rejects a null module result with a NullPointerException.
     */
    public static WorkManager provideWorkManager(MainApplicationModule module, Configuration provider) {
        return Preconditions.checkNotNullFromProvides(module.provideWorkManager(provider));
    }
    @Override
    public WorkManager get() {
        return provideWorkManager(module, provider.get());
    }
}
