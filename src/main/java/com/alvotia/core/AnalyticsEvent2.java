/*
 * Builds an event whose type is a fixed constant and whose payload comes from one EventRecord3
 * supplied through the builder. Callers get the builder from builder(), set the record with
 * setSettings and any inherited BaseBuilder setters, then call build(). Each call to getPayload
 * copies the record's fields into a new map.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent2 extends BaseEvent {
    private final EventRecord3 settings;

    public AnalyticsEvent2(AnalyticsEventBuilder builder) {
        super(builder);
        this.settings = AnalyticsEventBuilder.getSettings(builder);
    }

    public static AnalyticsEventBuilder builder() {
        return new AnalyticsEventBuilder();
    }


    @Override
    public String getType() {
        return StringConstants4.constant15;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        HashMap<String,Serializable> payload = new HashMap<>();
        payload.put(HeaderKeys.keyThree, settings.getStartTime());
        payload.put(HeaderKeys.keyFour, settings.getEndTime());
        payload.put(HeaderKeys.keyFive, settings.getCount());
        payload.put(HeaderKeys.keySix, settings.getLevel());
        payload.put(HeaderKeys.keySeven, settings.getTimestamp());
        CollectionUtils.putIfNotNull(payload, HeaderKeys.keyOne, settings.getName());
        CollectionUtils.putIfNotNull(payload, HeaderKeys.keyTwo, settings.getLabel());
        CollectionUtils.putIfNotNull(payload, HeaderKeys.keyEight, settings.getDescription());
        return payload;
    }

    public static class AnalyticsEventBuilder extends BaseBuilder<AnalyticsEventBuilder> {
        private EventRecord3 settings;

        public static EventRecord3 getSettings(AnalyticsEventBuilder builder) {
            return builder.settings;
        }

        public AnalyticsEvent2 build() {
            return new AnalyticsEvent2(this);
        }

        private AnalyticsEventBuilder() {
        }

        public AnalyticsEventBuilder setSettings(EventRecord3 settings) {
            this.settings = settings;
            return this;
        }

        @Override
        public AnalyticsEventBuilder self() {
            return this;
        }
    }
}
