package com.alvotia.core;

public interface SignalProvider extends SignalSource {
    KeyStoreAccess getLocationInfo();

    DeviceInfoProvider getNetworkInfo();

    AlarmScheduler getBatteryInfo();

    ControlListener getSystemInfo();
}
