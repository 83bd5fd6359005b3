package com.alvotia.core;

/**
 * Contract for a source of device state: a level, a boolean pair sample, a staleness test and an
 * activity flag.
 */
public interface DeviceStateProvider {
    Level getStatus();

    BooleanPair getSample();

    boolean isStale(long ms);

    boolean isActive();
}
