package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PayloadEvent2 extends BaseEvent {
    private Payload payload;

    public PayloadEvent2(PayloadBuilder builder) {
        super(builder);
        payload = PayloadBuilder.getInfo(builder);
    }

    @Override
    public String getType() {
        return StringConstants4.constant06;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        Map<String, Serializable> map = new HashMap<>();
        map.put(KeyNames.KEY_FIRST, payload.getTimestamp());
        map.put(KeyNames.KEY_SECOND, payload.isFlagged());
        map.put(KeyNames.KEY_THIRD, payload.getLabel());

        return map;
    }

    public static class PayloadBuilder extends BaseBuilder<PayloadBuilder> {
        private Payload payload;

        @Override
        public PayloadBuilder self() {
            return this;
        }

        public PayloadBuilder setPayload(Payload payload) {
            this.payload = payload;
            return this;
        }

        public PayloadEvent2 build() {
            return new PayloadEvent2(this);
        }

        public static Payload getInfo(PayloadBuilder builder) {
            return builder.payload;
        }

    }
}
