package com.alvotia.core;

import java.util.List;

/**
 * One Wi-Fi scan: the access points seen, the network the device is on, when the scan was taken
 * and whether the device was charging.
 */
public class SignalBatch implements Marker {
    private final List<WifiAccessPoint> events;
    private final WifiNetwork state;
    private final Long timestamp;
    private final Boolean charging;

    private SignalBatch(Builder builder) {
        this.events = builder.events;
        this.state = builder.state;
        this.timestamp = builder.timestamp;
        this.charging = builder.charging;
    }

    public List<WifiAccessPoint> getEvents() {
        return events;
    }

    public WifiNetwork getState() {
        return state;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Boolean getCharging() {
        return charging;
    }

    public static class Builder {
        private List<WifiAccessPoint> events;
        private WifiNetwork state;
        private Long timestamp;
        private Boolean charging;

        public Builder setEvents(List<WifiAccessPoint> events) {
            this.events = events;
            return this;
        }

        public Builder setState(WifiNetwork state) {
            this.state = state;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setCharging(Boolean charging) {
            this.charging = charging;
            return this;
        }

        public SignalBatch build() {
            return new SignalBatch(this);
        }
    }
}
