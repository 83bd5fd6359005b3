/*
 * Supplies a WorkManagerProvider by passing the module a Provider of WorkManager rather than a
 * resolved WorkManager; unlike the other factories here, get() never calls provider.get().
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import androidx.work.WorkManager;

import workmanager.WorkManagerProvider;

public final class WorkManagerWrapperFactory implements Factory<WorkManagerProvider> {
    private final MainApplicationModule module;
    /**
     * Typed as dagger.internal.Provider, while the static method takes the imported
     * javax.inject.Provider; passing the field there compiles because Dagger's internal Provider
     * is a javax.inject.Provider.
     */
    private final dagger.internal.Provider<WorkManager> provider;
    public WorkManagerWrapperFactory(MainApplicationModule module, dagger.internal.Provider<WorkManager> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static WorkManagerWrapperFactory create(MainApplicationModule module, dagger.internal.Provider<WorkManager> provider) {
        return new WorkManagerWrapperFactory(module, provider);
    }
    /**
     * Throws a NullPointerException if the module returns null.
     */
    public static WorkManagerProvider providerWorkManagerWrapper(MainApplicationModule module, Provider<WorkManager> provider) {
        return Preconditions.checkNotNullFromProvides(module.providerWorkManagerWrapper(provider));
    }
    @Override
    public WorkManagerProvider get() {
        // The provider itself is handed over so the WorkManager is resolved lazily.
        return providerWorkManagerWrapper(module, provider);
    }
}
