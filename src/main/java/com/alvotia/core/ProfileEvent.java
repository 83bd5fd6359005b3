/*
 * Event whose type is StringConstants10.valueOne and whose payload is one entry mapping
 * KeyNames2.key28 to the values of the StringSetHolder2 given to the builder.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ProfileEvent extends BaseEvent {
    private final StringSetHolder2 payload;

    @Override
    public String getType() {
        return StringConstants10.valueOne;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        // A new map is built on each call; setPayload must have been called before build, since
        // the holder is dereferenced here.
        Map<String, Serializable> eventPayload = new HashMap<>();
        eventPayload.put(KeyNames2.key28, payload.getValues());
        return eventPayload;
    }

    private ProfileEvent(Builder builder) {
        super(builder);
        this.payload = Builder.getPayload(builder);

    }

    /**
     * self returns this so the inherited BaseBuilder setters chain back to this type.
     */
    public static class Builder extends BaseEvent2.BaseBuilder<Builder> {
        private StringSetHolder2 payload;

        public static StringSetHolder2 getPayload(Builder builder) {
            return builder.payload;
        }

        @Override
        public Builder self() {
            return this;
        }

        public ProfileEvent build() {
            return new ProfileEvent(this);
        }

        public Builder setPayload(StringSetHolder2 payload) {
            this.payload = payload;
            return this;
        }
    }
}
