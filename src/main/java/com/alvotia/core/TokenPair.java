package com.alvotia.core;

/** The device state that DeviceAttributes reports: the permission level and the toggle pair. */
public class TokenPair implements Marker {
    private final Level first;
    private final BooleanPair second;

    public TokenPair(Level first, BooleanPair second) {
        this.first = first;
        this.second = second;
    }

    public Level getFirst() {
        return this.first;
    }

    public BooleanPair getSecond() {
        return this.second;
    }
}
