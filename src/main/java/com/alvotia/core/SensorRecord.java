/*
 * An event whose type is a plain string and whose payload is derived from an ActivityRecord2. The
 * nested Builder collects config and type through chained setters. The private constructor passes
 * the builder to super and then reads both values back through the builder's static getters.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SensorRecord extends BaseEvent {
    private final ActivityRecord2 config;
    private final String type;

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        // A new SessionRecord is built on every call and its map is copied into a fresh HashMap,
        // so callers can change the result without affecting later calls.
        SessionRecord sessionRecord = new SessionRecord(config);
        Map<String, Serializable> map = new HashMap<>();
        map.putAll(sessionRecord.toMap());

        return map;
    }

    public static class Builder extends BaseEvent2.BaseBuilder<Builder> {
        private ActivityRecord2 config;
        private String type;

        public static ActivityRecord2 getConfig(Builder builder) {
            return builder.config;
        }

        public static String getType(Builder builder) {
            return builder.type;
        }

        public SensorRecord build() {
            return new SensorRecord(this);
        }

        public Builder setConfig(ActivityRecord2 config) {
            this.config = config;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        @Override
        public Builder self() {
            return this;
        }
    }

    private SensorRecord(Builder builder) {
        super(builder);
        config = Builder.getConfig(builder);
        type = Builder.getType(builder);
    }
}
