/*
 * Event whose payload map carries one value taken from a LocationSignal. It is built only through
 * PayloadEventBuilder, which fills BaseEvent's common fields through the inherited builder and
 * adds the signal.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PayloadEvent extends BaseEvent {

    private LocationSignal payload;

    @Override
    public String getType() {
        return EventNames.valueTwelve;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        HashMap<String, Serializable> payloadMap = new HashMap<>();
        // The payload must be set on the builder before build, because it is dereferenced here;
        // each call makes a new map.
        payloadMap.put(EventKeys.VALUE, payload.getValue());
        return payloadMap;
    }

    private PayloadEvent(PayloadEventBuilder builder) {
        super(builder);
        this.payload = PayloadEventBuilder.getPayload(builder);
    }

    public static class PayloadEventBuilder extends BaseBuilder<PayloadEventBuilder> {

        private LocationSignal payload;

        @Override
        public PayloadEventBuilder self() {
            return this;
        }

        public static LocationSignal getPayload(PayloadEventBuilder builder) {
            return builder.payload;
        }

        public PayloadEvent build() {
            return new PayloadEvent(this);
        }

        public PayloadEventBuilder setPayload(LocationSignal payload) {
            this.payload = payload;
            return this;
        }
    }
}
