package com.alvotia.core;

public abstract class BaseEventHandler extends WeakCallbackDispatcher<SignalBatch> {

    public BaseEventHandler(BaseController controller) {
        super(controller);
    }

    public abstract void onItem(SignalBatch batch);
    public abstract void onEvent(Failure event);

    @Override
    public void dispatchEvent(SignalBatch payload) {
        onItem(payload);
    }

    @Override
    public void dispatchMessage(Failure event) {
        onEvent(event);
    }
}
