/*
 * Supplies the ContentLoadingColors value from GarvoTraContainerBuilder.Module through one shared
 * factory instance that holds no state.
 */
package app.garvotra;

import app.training.ContentLoadingColors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColorsProvider implements Factory<ContentLoadingColors> {

    private static final class InstanceHolder {
        static final ColorsProvider INSTANCE = new ColorsProvider();
    }

    public static ContentLoadingColors colors() {
        // If the module returns null, this throws NullPointerException, so callers never receive
        // null colors.
        return Preconditions.checkNotNullFromProvides(GarvoTraContainerBuilder.Module.colors());
    }

    public static ColorsProvider create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ContentLoadingColors get() {
        return colors();
    }
}
