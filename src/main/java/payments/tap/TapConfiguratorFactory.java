package payments.tap;

import dagger.internal.Factory;

/**
 * Builds a new TapThemeConfigurator on each get(); it takes no inputs, in the form Dagger generates.
 */
public final class TapConfiguratorFactory implements Factory<TapThemeConfigurator> {
    private static final TapConfiguratorFactory INSTANCE = new TapConfiguratorFactory();

    public static TapConfiguratorFactory create() {
        return INSTANCE;
    }

    public static TapThemeConfigurator newInstance() {
        return new TapThemeConfigurator();
    }

    @Override
    public TapThemeConfigurator get() {
        return newInstance();
    }
}
