package com.alvotia.core;

public abstract class AbstractEventHandler<T extends Marker> extends WeakCallbackDispatcher<T> {

    public AbstractEventHandler(BaseController dispatcher) {
        super(dispatcher);
    }

    @Override
    public void dispatchMessage(Failure message) {
    }
}
