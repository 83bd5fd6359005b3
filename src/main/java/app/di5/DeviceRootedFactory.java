/*
 * Supplies an EnvironmentChecker from the module's argument-free provideIsDeviceRooted method.
 * get() delegates to the static helper, which calls the module once per invocation and rejects a
 * null result with a NullPointerException. This class never keeps the instance it returns.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.EnvironmentChecker;

public final class DeviceRootedFactory implements Factory<EnvironmentChecker> {
    private final MainApplicationModule module;

    public DeviceRootedFactory(MainApplicationModule mainApplicationModule) {
        this.module = mainApplicationModule;
    }

    public static DeviceRootedFactory create(MainApplicationModule mainApplicationModule) {
        return new DeviceRootedFactory(mainApplicationModule);
    }

    public static EnvironmentChecker provideIsDeviceRooted(MainApplicationModule mainApplicationModule) {
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.provideIsDeviceRooted());
    }

    @Override
    public EnvironmentChecker get() {
        return provideIsDeviceRooted(this.module);
    }
}
