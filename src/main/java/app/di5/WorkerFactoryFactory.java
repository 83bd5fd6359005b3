/*
 * Turns an EventWorkerFactory into the androidx WorkerFactory that WorkManager uses to create
 * workers, by passing it through the module's provideWorkerFactory.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.work.WorkerFactory;

import app.sync2.EventWorkerFactory;

public final class WorkerFactoryFactory implements Factory<WorkerFactory> {
    private final MainApplicationModule module;
    private final Provider<EventWorkerFactory> provider;
    public WorkerFactoryFactory(MainApplicationModule module, Provider<EventWorkerFactory> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static WorkerFactoryFactory create(MainApplicationModule module, Provider<EventWorkerFactory> provider) {
        return new WorkerFactoryFactory(module, provider);
    }
    /**
     * Static path for callers holding an EventWorkerFactory; a null module result becomes a
     * NullPointerException.
     */
    public static WorkerFactory provideWorkerFactory(MainApplicationModule module, EventWorkerFactory provider) {
        return Preconditions.checkNotNullFromProvides(module.provideWorkerFactory(provider));
    }
    @Override
    public WorkerFactory get() {
        return provideWorkerFactory(module, provider.get());
    }
}
