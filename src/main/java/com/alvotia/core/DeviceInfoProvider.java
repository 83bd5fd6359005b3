package com.alvotia.core;

public interface DeviceInfoProvider {
    float getDensity();
}
