/*
 * Forwards result and failure callbacks to subclass hooks only while a weakly held BaseController
 * is still reachable, so the dispatcher does not keep it alive. A result passes when the
 * controller is running, or when it is stopped and the result is a StartEvent2. A failure passes
 * only while the controller is running. Once the controller has been collected, both are dropped.
 */
package com.alvotia.core;

import java.lang.ref.WeakReference;

public abstract class WeakCallbackDispatcher<T extends Marker> implements TypedHandler<T, Failure> {
    public WeakReference<BaseController> listenerRef;

    public WeakCallbackDispatcher(BaseController listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onResult(T messages) {
        // The reference is read once into a local, so it cannot be cleared between the null check
        // and the calls that follow.
        BaseController listener = listenerRef.get();
        if (listener != null) {
            if (listener.isRunning() || shouldDispatchEvent(listener, messages)) {
                dispatchEvent(messages);
            }
        }
    }

    @Override
    public void handle(Failure throwable) {
        BaseController listener = listenerRef.get();
        if (listener != null) {
            if (listener.isRunning()) {
                dispatchMessage(throwable);
            }
        }
    }

    public abstract void dispatchMessage(Failure throwable);

    public abstract void dispatchEvent(T events);

    private <V extends Marker> boolean shouldDispatchEvent(BaseController listener, V messages) {
        return listener.isStopped() && messages instanceof StartEvent2;
    }

    private String currentTag() {
        BaseController listener = listenerRef.get();
        if (listener != null) {
            return LogTags.tagFor(listener.getComponentName());
        } else {
            return LogTags.tagFor(getClass().getName());
        }
    }
}
