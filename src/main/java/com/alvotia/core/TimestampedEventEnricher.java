/*
 * Handles EventCallback2 results in two steps. It first stores the movement index carried by an
 * IntegerHolder into TripStore, then puts a ScanConfig into the result map under the configured
 * event type. When the runtime time-window flag is on and the stored index is set and not 10, the
 * short and long timeouts are both replaced by one PreferenceStore value, 15 minutes by default.
 */
package com.alvotia.core;

import java.util.concurrent.TimeUnit;

public class TimestampedEventEnricher implements EventCallback2 {
    /**
     * Fifteen minutes expressed as milliseconds, which is 900000.
     */
    public static final long DEFAULT_WINDOW_MS = TimeUnit.MINUTES.toMillis(15);

    private final TripStore locationSettings;
    private final PreferenceStore configProvider;
    private final int eventType;

    private TimestampedEventEnricher(Builder builder) {
        locationSettings = Builder.getLocationSettings(builder);
        eventType = Builder.getEventType(builder);
        configProvider = Builder.getConfigProvider(builder);
    }

    /**
     * A null zone, as before any IntegerHolder has arrived, leaves the current config unchanged.
     */
    private ScanConfig applyTimeWindow(SortedEntryMap data, Integer zone) {
        ScanConfig current = data.getCurrent();

        // state 10 keeps the current configuration
        if (ServiceLocator2.getRuntimeConfig().isTimeWindowEnabled() && zone != null && zone.intValue() != 10) {
            current = data.getCurrent().toBuilder()
                    .setShortTimeout(configProvider.getLong(StringConstants6.constant201, DEFAULT_WINDOW_MS))
                    .setLongTimeout(configProvider.getLong(StringConstants6.constant201, DEFAULT_WINDOW_MS))
                    .build();
        }

        return current;
    }

    @Override
    public void onResult(final Marker referenceState, final SortedEntryMap metadata) {
        if (referenceState instanceof IntegerHolder) {
            Integer movementState = ((IntegerHolder) referenceState).getValue();
            locationSettings.setIndex(movementState);
        }

        // When this result carries no IntegerHolder, the index comes from an earlier call, because
        // TripStore keeps the last value. The following put replaces any value already stored
        // under eventType.
        ScanConfig referenceLocation = applyTimeWindow(metadata, locationSettings.getIndex());
        metadata.put(eventType, referenceLocation);
    }

    /**
     * No field is validated. If setEventType is never called, eventType stays 0.
     */
    public static class Builder {
        private TripStore locationSettings;
        private int eventType;
        private PreferenceStore configProvider;

        public static TripStore getLocationSettings(Builder builder) {
            return builder.locationSettings;
        }

        public static int getEventType(Builder builder) {
            return builder.eventType;
        }

        public static PreferenceStore getConfigProvider(Builder builder) {
            return builder.configProvider;
        }

        public Builder setLocationSettings(TripStore locationSettings) {
            this.locationSettings = locationSettings;
            return this;
        }

        public Builder setEventType(int eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setConfigProvider(PreferenceStore configProvider) {
            this.configProvider = configProvider;
            return this;
        }

        public TimestampedEventEnricher build() {
            return new TimestampedEventEnricher(this);
        }
    }
}
