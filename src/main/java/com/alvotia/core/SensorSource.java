package com.alvotia.core;

public interface SensorSource {
    void clearPrimaryValue();

    void cleanUp();

    void clearSecondaryValue();

    ScopedKey currentSnapshot();

    void setPrimaryValue(String pageSessionName);

    void setSecondaryValue(ImmutableAddress address);
}
