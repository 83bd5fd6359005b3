package com.alvotia.core;

/**
 * Wraps a task so callers can cancel it. With a null target, cancel does nothing.
 */
public final class ScopedHandle {
    private final CancellableTask target;

    private ScopedHandle(CancellableTask target) {
        this.target = target;
    }

    public void cancel() {
        if (target != null) {
            target.cancel();
        }
    }

    public boolean isActive() {
        return target != null && target.isActive();
    }

    /**
     * This is the only way to create an instance, because the constructor is private.
     */
    public static ScopedHandle of(CancellableTask target) {
        return new ScopedHandle(target);
    }
}
