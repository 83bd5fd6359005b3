/*
 * Supplies the RibView presenter from GarvoTraContainerBuilder.Module through one shared factory
 * instance that holds no state; any caching is done by the component that wraps it.
 */
package app.garvotra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rib.RibView;

public final class PresenterProvider implements Factory<RibView> {

    private static final class InstanceHolder {
        static final PresenterProvider INSTANCE = new PresenterProvider();
    }

    public static PresenterProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static RibView presenter() {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(GarvoTraContainerBuilder.Module.presenter());
    }

    @Override
    public RibView get() {
        return presenter();
    }
}
