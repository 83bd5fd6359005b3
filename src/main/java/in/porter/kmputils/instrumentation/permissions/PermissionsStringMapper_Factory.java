/*
 * Supplies PermissionsStringMapper instances. create returns one shared factory object held in a
 * nested class, and get builds a new mapper on each call. The mapper has no state, so separate
 * instances behave the same.
 */
package in.porter.kmputils.instrumentation.permissions;

import dagger.internal.Factory;

public final class PermissionsStringMapper_Factory implements Factory<PermissionsStringMapper> {
    public static PermissionsStringMapper_Factory create() {
        return PermissionsStringMapper_Factory.InstanceHolder.getInstance();
    }

    public static PermissionsStringMapper newInstance() {
        return new PermissionsStringMapper();
    }

    /**
     * The holder is initialized on first access, so every create call returns this same factory
     * instance.
     */
    public static final class InstanceHolder {
        public static final PermissionsStringMapper_Factory instance = new PermissionsStringMapper_Factory();

        public static PermissionsStringMapper_Factory getInstance() {
            return instance;
        }
    }

    @Override
    public PermissionsStringMapper get() {
        // Does not cache, so two get calls return two distinct mappers.
        return newInstance();
    }
}
