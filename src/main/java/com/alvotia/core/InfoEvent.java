package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Event whose payload is built from a {@link SignalBatch}.
 */
public class InfoEvent extends BaseEvent {
    private SignalBatch source;

    @Override
    public String getType() {
        return StringConstants10.valueFour;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        final WifiNetwork state = source.getState();
        EventBatch5 batch = new EventBatch5(source.getEvents(), source.getTimestamp());

        final StatusSnapshot snapshot;
        if (state != null) {
            snapshot = new StatusSnapshot(state);
        } else {
            snapshot = null;
        }

        Map<String, Serializable> data = new HashMap<>();
        data.putAll(batch.toMap());
        if (snapshot != null) {
            data.put(SignalKeys.WIFI, new HashMap<String, Serializable>(snapshot.toMap()));
        }

        CollectionUtils.putIfNotNull(data, SignalKeys.CHARGING, source.getCharging());

        return data;
    }

    public static class Builder extends BaseEvent2.BaseBuilder<Builder> {
        private SignalBatch source;

        public static SignalBatch getSource(Builder builder) {
            return builder.source;
        }

        public InfoEvent build() {
            return new InfoEvent(this);
        }

        @Override
        public Builder self() {
            return this;
        }

        public Builder setSource(SignalBatch source) {
            this.source = source;
            return this;
        }
    }

    private InfoEvent(Builder builder) {
        super(builder);
        this.source = Builder.getSource(builder);
    }

}
