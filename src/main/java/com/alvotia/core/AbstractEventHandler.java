/*
 * Base Marker handler: dispatchEvent passes each event to onEvent, which calls handle; both do
 * nothing unless overridden, and failure messages are ignored.
 */
package com.alvotia.core;

public abstract class AbstractEventHandler<T extends Marker> extends WeakCallbackDispatcher<T> {

    public AbstractEventHandler(BaseController dispatcher) {
        super(dispatcher);
    }

    @Override
    public void dispatchMessage(Failure message) {
    }

    @Override
    public void dispatchEvent(T event) {
        onEvent(event);
    }

    public void onEvent(T event) {
        handle(event);
    }

    public void handle(T event) {
    }
}
