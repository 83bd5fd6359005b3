/*
 * Supplies EventRecorderAdapter instances for dependency injection: get() pulls an EventRecorder
 * from the stored provider and wraps it through newInstance, so each call yields a new adapter
 * with no caching here.
 */
package analytics7;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ServiceInstanceFactory implements Factory<EventRecorderAdapter> {

    private final Provider<EventRecorder> provider;

    public ServiceInstanceFactory(Provider<EventRecorder> provider) {
        this.provider = provider;
    }

    public static ServiceInstanceFactory create(Provider<EventRecorder> provider) {
        return new ServiceInstanceFactory(provider);
    }

    public static EventRecorderAdapter newInstance(EventRecorder eventRecorder) {
        return new EventRecorderAdapter(eventRecorder);
    }

    @Override
    public EventRecorderAdapter get() {
        return newInstance(this.provider.get());
    }
}
