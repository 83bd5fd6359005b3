/*
 * Exposes a DeviceRepositoryImpl as its EnvironmentChecker interface, returning the given object
 * unchanged.
 */
package com.zenrevan.android.driverapp.data.device;

import device.DeviceRepositoryImpl;
import device.EnvironmentChecker;

public class DeviceRepositoryModule {
    public EnvironmentChecker deviceRepository(DeviceRepositoryImpl deviceRepositoryImpl) {
        return deviceRepositoryImpl;
    }
}
