package com.zenrevan.android.driverapp.data.device;

import device.DeviceRepository;

public class DeviceRepositoryModule {
    public DeviceRepository deviceRepository(DeviceRepositoryImpl deviceRepositoryImpl) {
        return deviceRepositoryImpl;
    }
}
