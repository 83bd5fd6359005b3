package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GeneralDataEvent extends BaseEvent {

    private final ValueWrapper data;

    private GeneralDataEvent(final Builder builder) {
        super(builder);
        data = Builder.getData(builder);
    }

    @Override
    public String getType() {
        return StringConstants4.constant01;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        final Map<String, Serializable> properties = new HashMap<>();
        properties.putAll(DeviceInfoPayload.toMap(data.getValue()));
        properties.remove(KeyNames2.key27);
        properties.remove(KeyNames2.key28);
        return properties;
    }

    public static class Builder extends BaseEvent2.BaseBuilder<Builder> {
        private ValueWrapper data;

        public static ValueWrapper getData(final Builder builder) {
            return builder.data;
        }

        public GeneralDataEvent build() {
            return new GeneralDataEvent(this);
        }

        public Builder setData(final ValueWrapper data) {
            this.data = data;
            return this;
        }

        @Override
        public Builder self() {
            return this;
        }
    }
}
