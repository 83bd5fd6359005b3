package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The request of an error event (ErrorDetails, which holds no member), as PayloadFactory builds it.
 */
public class DeviceStateSection extends BaseEvent {
    private final ErrorDetails details;

    private DeviceStateSection(final Builder builder) {
        super(builder);
        details = Builder.getDetails(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getType() {
        return StringConstants4.constant03;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        return new HashMap<>();
    }

    public static class Builder extends BaseEvent2.BaseBuilder<Builder> {
        private ErrorDetails details;

        public static ErrorDetails getDetails(final Builder builder) {
            return builder.details;
        }

        public DeviceStateSection build() {
            return new DeviceStateSection(this);
        }

        public Builder setDetails(final ErrorDetails details) {
            this.details = details;
            return this;
        }

        @Override
        public Builder self() {
            return this;
        }
    }
}
