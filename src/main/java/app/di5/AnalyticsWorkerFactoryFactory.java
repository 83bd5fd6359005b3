/*
 * Derives an EventWorkerFactory from the AnalyticsComponent: get() resolves the component and lets
 * the module's provideAnalyticsWorkerFactory build the worker factory from it.
 * WorkerFactoryFactory in this package takes an EventWorkerFactory of this type as its input.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics12.AnalyticsComponent;

import app.sync2.EventWorkerFactory;

public final class AnalyticsWorkerFactoryFactory implements Factory<EventWorkerFactory> {
    private final MainApplicationModule module;
    private final Provider<AnalyticsComponent> provider;
    public AnalyticsWorkerFactoryFactory(MainApplicationModule module, Provider<AnalyticsComponent> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static AnalyticsWorkerFactoryFactory create(MainApplicationModule module, Provider<AnalyticsComponent> provider) {
        return new AnalyticsWorkerFactoryFactory(module, provider);
    }
    /**
     * A null from the module is turned into a NullPointerException here.
     */
    public static EventWorkerFactory provideAnalyticsWorkerFactory(MainApplicationModule module, AnalyticsComponent provider) {
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsWorkerFactory(provider));
    }
    @Override
    public EventWorkerFactory get() {
        return provideAnalyticsWorkerFactory(module, provider.get());
    }
}
