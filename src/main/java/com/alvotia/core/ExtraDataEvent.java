package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The request of a finished server call (WrappedValue2's Result2): its status, size, duration, header and source.
 */
public class ExtraDataEvent extends BaseEvent {
    private static final String STATUS_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String SIZE_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String DURATION_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String HEADER_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String SOURCE_KEY = StringCipher.decryptToString(new byte[]{});

    private final WrappedValue2 payload;

    private ExtraDataEvent(final Builder builder) {
        super(builder);
        payload = Builder.getPayload(builder);
    }

    @Override
    public String getType() {
        return StringConstants4.constant16;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        final Map<String, Serializable> properties = new HashMap<>();
        final Result2 result = payload.getValue();
        properties.put(STATUS_KEY, result.getStatus());
        properties.put(SIZE_KEY, result.getSize());
        properties.put(DURATION_KEY, result.getDuration());
        properties.put(HEADER_KEY, result.getHeader());
        properties.put(SOURCE_KEY, result.getSourceText());
        return properties;
    }

    public static class Builder extends BaseEvent2.BaseBuilder<Builder> {
        private WrappedValue2 payload;

        public static WrappedValue2 getPayload(final Builder builder) {
            return builder.payload;
        }

        public ExtraDataEvent build() {
            return new ExtraDataEvent(this);
        }

        public Builder withPayload(final WrappedValue2 payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public Builder self() {
            return this;
        }
    }
}
