package com.alvotia.core;

/**
 * Forwards each dispatched item and failure to the abstract handlers.
 */
public abstract class CallbackAdapter extends WeakCallbackDispatcher<CallbackPayload> {
    /**
     * Subclasses implement handleItem and handleError. The overrides below only forward, with no
     * filtering or thread switch.
     */
    public CallbackAdapter(BaseController mm) {
        super(mm);
    }

    @Override
    public void dispatchEvent(CallbackPayload input) {
        handleItem(input);
    }

    @Override
    public void dispatchMessage(Failure cause) {
        handleError(cause);
    }

    public abstract void handleItem(CallbackPayload queryValue);

    public abstract void handleError(Failure exception);
}
