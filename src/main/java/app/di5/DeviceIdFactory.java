/*
 * Supplies a DeviceIdProvider straight from the module's getDeviceId method. That method takes no
 * arguments, so the module is the only state held here. Each get() repeats the module call, and a
 * null return ends in a NullPointerException from checkNotNullFromProvides.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.deviceid.DeviceIdProvider;

public final class DeviceIdFactory implements Factory<DeviceIdProvider> {
    private final MainApplicationModule module;

    public DeviceIdFactory(MainApplicationModule mainApplicationModule) {
        this.module = mainApplicationModule;
    }

    public static DeviceIdFactory create(MainApplicationModule mainApplicationModule) {
        return new DeviceIdFactory(mainApplicationModule);
    }

    public static DeviceIdProvider getDeviceId(MainApplicationModule mainApplicationModule) {
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.getDeviceId());
    }

    @Override
    public DeviceIdProvider get() {
        return getDeviceId(this.module);
    }
}
