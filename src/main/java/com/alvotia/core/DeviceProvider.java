package com.alvotia.core;

public interface DeviceProvider {
    TaggedRecord collect();
}
