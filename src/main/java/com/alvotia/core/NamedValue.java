package com.alvotia.core;

/**
 * A remote-config state under its name, as RemoteConfigManager publishes it on the event bus for
 * the event collector.
 */
public class NamedValue implements Marker {
    private final String name;
    private final SdkConfig value;

    public NamedValue(String name, SdkConfig value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public SdkConfig getValue() {
        return value;
    }
}
