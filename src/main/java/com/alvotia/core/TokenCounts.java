package com.alvotia.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The outcome of one upload run of BatchSender: how many records of each event name went out
 * (primary) and how many failed (secondary), with the last error. Dispatched on the event bus
 * unless empty.
 */
public class TokenCounts implements Marker {
    private final Map<String, Integer> primaryCounts;
    private final Map<String, Integer> secondaryCounts;
    private final ApiException error;

    private TokenCounts(Builder builder) {
        primaryCounts = new HashMap<>(builder.primaryCounts);
        secondaryCounts = new HashMap<>(builder.secondaryCounts);
        error = builder.error;
    }

    public Map<String, Integer> getPrimaryCounts() {
        return primaryCounts;
    }

    public Map<String, Integer> getSecondaryCounts() {
        return secondaryCounts;
    }

    public ApiException getError() {
        return error;
    }

    public boolean isEmpty() {
        return primaryCounts.isEmpty() && secondaryCounts.isEmpty();
    }

    public static class Builder {
        private final Map<String, Integer> primaryCounts = new HashMap<>();
        private final Map<String, Integer> secondaryCounts = new HashMap<>();
        private ApiException error;

        private static void count(Map<String, Integer> counts, Object record) {
            if (record instanceof EventRecord) {
                String name = ((EventRecord) record).getName();
                Integer count = counts.get(name);
                counts.put(name, count == null ? 1 : count + 1);
            }
        }

        public Builder addPrimary(EventRecord record) {
            count(primaryCounts, record);
            return this;
        }

        public Builder addPrimaryAll(Collection<?> records) {
            for (Object record : records) {
                count(primaryCounts, record);
            }
            return this;
        }

        public Builder addSecondary(EventRecord record) {
            count(secondaryCounts, record);
            return this;
        }

        public Builder addSecondaryAll(Collection<?> records) {
            for (Object record : records) {
                count(secondaryCounts, record);
            }
            return this;
        }

        public Builder setError(ApiException error) {
            this.error = error;
            return this;
        }

        public TokenCounts build() {
            return new TokenCounts(this);
        }
    }
}
