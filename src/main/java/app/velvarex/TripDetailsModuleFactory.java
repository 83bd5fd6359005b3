/*
 * Hands out a new TripDetailsInjectable on every get(), from a single factory instance that all
 * callers of create() share.
 */
package app.velvarex;

import dagger.internal.Factory;

public final class TripDetailsModuleFactory implements Factory<TripDetailsInjectable> {

    public static TripDetailsModuleFactory create() {
        return TripDetailsModuleFactory.InstanceHolder.INSTANCE;
    }

    public static TripDetailsInjectable newInstance() {
        return new TripDetailsInjectable();
    }

    @Override
    public TripDetailsInjectable get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        /**
         * The JVM initializes the holder class on the first create() call, which makes the shared
         * factory both lazy and thread-safe.
         */
        static final TripDetailsModuleFactory INSTANCE = new TripDetailsModuleFactory();
    }
}
