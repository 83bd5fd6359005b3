/*
 * Defines an event whose type is StringConstants4.METADATA_EVENT_NAME and whose payload is always
 * empty. Instances can only be created through the nested builder, which hands its common fields
 * to BaseEvent.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MetadataPayload extends BaseEvent {
    private MetadataPayload(MetadataPayloadBuilder builder) {
        super(builder);
    }

    @Override
    public String getType() {
        return StringConstants4.METADATA_EVENT_NAME;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        // A new map is returned on each call, so a caller that changes it does not affect later
        // calls.
        return new HashMap<>();
    }

    public static class MetadataPayloadBuilder extends BaseEvent2.BaseBuilder<MetadataPayloadBuilder> {
        @Override
        public MetadataPayloadBuilder self() {
            return this;
        }

        public MetadataPayload build() {
            return new MetadataPayload(this);
        }
    }
}
