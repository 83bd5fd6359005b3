package com.alvotia.core;

/**
 * The event bus registration of a controller's handler: events and commands of its type reach the
 * handler, which forwards them only while its controller is alive.
 */
public class Listener<T extends Marker> extends EventRegistration<T> {

    public Listener(TypedHandler<T, ?> handler) {
        super(TaskSources.DEFAULT_SOURCE, handler.getClass().getName(), handler);
    }
}
