package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DeviceAttributes extends BaseEvent {
    private TokenPair request;

    private DeviceAttributes(Builder builder) {
        super(builder);
        this.request = builder.request;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        Map<String, Serializable> payload = new HashMap<>();
        payload.putAll(PermissionFlags.toMap(request.getFirst()));
        payload.putAll(ToggleState.toMap(request.getSecond()));
        return payload;
    }

    @Override
    public String getType() {
        return EventNames.valueTwo;
    }

    public static class Builder extends BaseEvent2.BaseBuilder<Builder> {
        private TokenPair request;

        public Builder() {

        }

        @Override
        public Builder self() {
            return this;
        }

        public Builder setRequest(TokenPair request) {
            this.request = request;
            return this;
        }

        public DeviceAttributes build() {
            return new DeviceAttributes(this);
        }
    }
}
