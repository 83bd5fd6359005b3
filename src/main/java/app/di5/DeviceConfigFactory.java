/*
 * Supplies DeviceConfig by calling the module's providesDeviceConfig each time get() runs; nothing
 * else is needed to build it.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import analytics7.DeviceConfig;

public final class DeviceConfigFactory implements Factory<DeviceConfig> {
    private final MainApplicationModule module;
    public DeviceConfigFactory(MainApplicationModule module) {
        this.module = module;
    }
    public static DeviceConfigFactory create(MainApplicationModule module) {
        return new DeviceConfigFactory(module);
    }
    /**
     * Throws a NullPointerException if the module returns null instead of returning it.
     */
    public static DeviceConfig providesDeviceConfig(MainApplicationModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesDeviceConfig());
    }
    @Override
    public DeviceConfig get() {
        return providesDeviceConfig(module);
    }
}
