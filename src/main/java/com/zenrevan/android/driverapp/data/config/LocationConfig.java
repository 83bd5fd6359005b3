/*
 * Maps a JSON location configuration onto immutable objects: a list of items, each pairing a
 * LocationMode with an interval and a LocationPriority. Jackson builds both classes through their
 * @JsonCreator constructors and writes them back through getters that carry the same property
 * names, so the three item keys read and write the same way. A missing priority is reported as
 * HIGH_ACCURACY.
 */
package com.zenrevan.android.driverapp.data.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.util.LocationMode;

import java.util.List;

/**
 * data class to hold location model configuration.
 */
public class LocationConfig {
    private final List<LocationConfigItem> items;

    @JsonCreator
    public LocationConfig(@JsonProperty("items") final List<LocationConfigItem> items) {
        // The list is stored as passed in, so a JSON document without "items" leaves it null.
        this.items = items;
    }

    @JsonProperty("items")
    public List<LocationConfigItem> getItems() {
        return items;
    }

    /**
     * data class to hold location model configuration.
     */
    public static class LocationConfigItem {
        private final LocationMode mode;
        private final long interval;
        private final LocationPriority priority;

        @JsonCreator
        public LocationConfigItem(
                @JsonProperty("mode") final LocationMode mode,
                @JsonProperty("interval") final long interval,
                @JsonProperty("priority") final LocationPriority priority) {
            this.mode = mode;
            this.interval = interval;
            this.priority = priority;
        }

        @JsonProperty("interval")
        public long getInterval() {
            return interval;
        }

        @JsonProperty("mode")
        public LocationMode getLocationMode() {
            return mode;
        }

        @JsonProperty("priority")
        public LocationPriority getPriority() {
            // The field stays null when "priority" was absent, but callers and serialization see
            // HIGH_ACCURACY. Writing such an item back out therefore produces an explicit
            // "HIGH_ACCURACY" value.
            if (priority != null) {
                return priority;
            } else {
                return LocationPriority.HIGH_ACCURACY;
            }
        }
    }
}
