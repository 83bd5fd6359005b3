/*
 * Hands out a new NotificationPermissionStreamImpl on every get() with no dependencies, so one
 * shared factory object serves all callers.
 */
package app.notification.di;

import dagger.internal.Factory;

public final class NoArgProvider implements Factory<NotificationPermissionStreamImpl> {


    public static NoArgProvider create() {
        return InstanceHolder.INSTANCE;
    }
    public static NotificationPermissionStreamImpl newInstance() {
        return new NotificationPermissionStreamImpl();
    }

    @Override
    public NotificationPermissionStreamImpl get() {
        return newInstance();
    }

    /**
     * The JVM initializes INSTANCE only when create() first touches this holder class.
     */
    private static final class InstanceHolder {
        static final NoArgProvider INSTANCE = new NoArgProvider();
    }
}
