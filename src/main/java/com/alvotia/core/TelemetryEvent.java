package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The request of a labelled event (LabeledAttributes): its label and its attributes.
 */
public class TelemetryEvent extends BaseEvent {
    private static final String LABEL_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String ATTRIBUTES_KEY = StringCipher.decryptToString(new byte[]{});

    private final LabeledAttributes payload;

    private TelemetryEvent(final TelemetryEventBuilder builder) {
        super(builder);
        payload = TelemetryEventBuilder.getPayload(builder);
    }

    @Override
    public String getType() {
        return StringConstants4.constant07;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        final Map<String, Serializable> properties = new HashMap<>();
        properties.put(LABEL_KEY, payload.getLabel());
        properties.put(ATTRIBUTES_KEY, new HashMap<>(payload.getAttributes()));
        return properties;
    }

    public static class TelemetryEventBuilder extends BaseEvent2.BaseBuilder<TelemetryEventBuilder> {
        private LabeledAttributes payload;

        public static LabeledAttributes getPayload(final TelemetryEventBuilder builder) {
            return builder.payload;
        }

        public TelemetryEvent build() {
            return new TelemetryEvent(this);
        }

        public TelemetryEventBuilder setPayload(final LabeledAttributes payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public TelemetryEventBuilder self() {
            return this;
        }
    }
}
