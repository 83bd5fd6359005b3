/*
 * Supplies a new BlacklistingMapper on each get() from a single shared factory that takes no
 * inputs.
 */
package app.talbera.mapper;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<BlacklistingMapper> {
    @Override
    public BlacklistingMapper get() {
        BlacklistingMapper instance = newInstance();
        return instance;
    }

    public static EmptyStateFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BlacklistingMapper newInstance() {
        return new BlacklistingMapper();
    }

    /**
     * The nested holder defers creating INSTANCE until create() first touches it, and JVM class
     * initialisation runs that exactly once.
     */
    private static final class InstanceHolder {
        static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
    }
}
