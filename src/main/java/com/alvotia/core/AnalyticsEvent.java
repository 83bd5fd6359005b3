/*
 * Wraps a SignalParams value as an event whose type is always REGISTER_EVENT and exposes that
 * value's fields as a payload map. The Builder collects the data. The private constructor first
 * lets BaseEvent take the shared builder fields, then reads the data back through the static
 * getEventData accessor.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent extends BaseEvent {
    private final SignalParams eventData;

    private AnalyticsEvent(Builder builder) {
        super(builder);
        this.eventData = Builder.getEventData(builder);
    }

    @Override
    public String getType() {
        return EventNames.REGISTER_EVENT;
    }

    /**
     * Only non-null fields enter the map, so an absent value is left out rather than sent as null.
     * setEventData must be called before build, because a null eventData fails here with
     * NullPointerException.
     */
    @Override
    public Map<String, Serializable> getPayload() {
        Map<String, Serializable> jsonData = new HashMap<>();

        CollectionUtils.putIfNotNull(jsonData, SignalParamKeys.TOKEN, eventData.getToken());
        CollectionUtils.putIfNotNull(jsonData, SignalParamKeys.LABEL, eventData.getLabel());
        CollectionUtils.putIfNotNull(jsonData, SignalParamKeys.TIMESTAMP, eventData.getTimestamp());
        CollectionUtils.putIfNotNull(jsonData, SignalParamKeys.EXPIRY, eventData.getExpiry());
        CollectionUtils.putIfNotNull(jsonData, SignalParamKeys.ENABLED, eventData.getEnabled());
        return jsonData;
    }

    public static class Builder extends BaseEvent2.BaseBuilder<Builder> {
        private SignalParams eventData;

        /**
         * Returning this lets the generic BaseBuilder setters chain back to this Builder type.
         */
        @Override
        public Builder self() {
            return this;
        }

        public Builder setEventData(SignalParams eventData) {
            this.eventData = eventData;
            return this;
        }

        public AnalyticsEvent build() {
            return new AnalyticsEvent(this);
        }

        public static SignalParams getEventData(Builder builder) {
            return builder.eventData;
        }
    }
}
