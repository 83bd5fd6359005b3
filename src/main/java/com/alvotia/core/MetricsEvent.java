/*
 * Event type whose payload is flattened from an EndpointPair: the second element's key, plus the
 * first element's key, start and end, each stored under its own key.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MetricsEvent extends BaseEvent {
    private final EndpointPair metrics;

    @Override
    public String getType() {
        return StringConstants4.constant08;
    }

    public static class Builder extends BaseBuilder<Builder> {
        private EndpointPair metrics;

        public MetricsEvent build() {
            return new MetricsEvent(this);
        }

        public Builder setMetrics(EndpointPair metrics) {
            this.metrics = metrics;
            return this;
        }

        public static EndpointPair getMetrics(Builder builder) {
            return builder.metrics;
        }

        /**
         * Returns this builder typed as itself, for BaseBuilder.
         */
        @Override
        public Builder self() {
            return this;
        }
    }

    /**
     * metrics must be set on the builder, because this method dereferences it and both pair
     * elements without checks.
     */
    @Override
    public Map<String, Serializable> getPayload() {
        Map<String, Serializable> toReturn = new HashMap<>();

        toReturn.put(StringKeys.primaryKey, this.metrics.getSecond().getKey());
        toReturn.put(StorageKeys5.keyOne, this.metrics.getFirst().getKey());
        toReturn.put(StorageKeys5.keyTwo, this.metrics.getFirst().getStart());
        toReturn.put(StorageKeys5.keyThree, this.metrics.getFirst().getEnd());

        return toReturn;
    }

    private MetricsEvent(Builder builder) {
        super(builder);
        metrics = Builder.getMetrics(builder);
    }
}
