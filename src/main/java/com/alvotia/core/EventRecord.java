/*
 * Holds an immutable event snapshot (payload, name, type, priority, creation and expiry times)
 * assembled through the nested Builder. Builder setters chain, and build() hands the builder to
 * the constructor, which copies each value out through the Builder's static getters. Later setter
 * calls therefore leave a built record unchanged, though the payload JSONObject reference is
 * shared rather than copied. Records compare and hash by all six fields.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class EventRecord {
    private final JSONObject payload;
    private final long createdAtMillis;
    private final String name;
    private final int type;
    private final long expiresAtMillis;
    private final int priority;

    /**
     * Reads every value from the builder once; an unset type arrives as -1, and unset times and
     * priority arrive as 0.
     */
    public EventRecord(Builder builder) {
        this.createdAtMillis = Builder.getCreatedAtMillis(builder);
        this.payload = Builder.getPayload(builder);
        this.name = Builder.getName(builder);
        this.type = Builder.getType(builder);
        this.expiresAtMillis = Builder.getExpiresAtMillis(builder);
        this.priority = Builder.getPriority(builder);
    }

    public long getCreatedAtMillis() {
        return createdAtMillis;
    }

    public int getType() {
        return type;
    }

    public long getExpiresAtMillis() {
        return expiresAtMillis;
    }

    public String getName() {
        return name;
    }

    public JSONObject getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventRecord record = (EventRecord) o;

        // Compares all six fields, including priority, which has no getter; payload and name are
        // compared null-safely, with two nulls counting as equal.
        if (createdAtMillis != record.createdAtMillis) return false;
        if (type != record.type) return false;
        if (expiresAtMillis != record.expiresAtMillis) return false;
        if (priority != record.priority) return false;
        if (payload != null ? !payload.equals(record.payload) : record.payload != null)
            return false;
        return name != null ? name.equals(record.name) : record.name == null;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit time into 32 bits by XORing its high half into its low half, so 5L
        // gives 5 and 1L<<32 gives 1. Each further field is mixed in with the 31 multiplier,
        // keeping hashCode consistent with equals.
        int result = (int) (createdAtMillis ^ (createdAtMillis >>> 32));
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + type;
        result = 31 * result + (int) (expiresAtMillis ^ (expiresAtMillis >>> 32));
        result = 31 * result + priority;
        return result;
    }

    @Override
    public String toString() {
        // Falls back to Object's class-name-and-hash form, so logged records show no field values.
        return super.toString();
    }

    public static final class Builder {
        private long createdAtMillis;
        private JSONObject payload;
        private String name;
        /**
         * Defaults to -1, so a record built without setType carries -1 rather than 0.
         */
        private int type = -1;
        private long expiresAtMillis;
        private int priority;

        /**
         * Used by the EventRecord constructor to read each pending value.
         */
        public static long getExpiresAtMillis(Builder builder) {
            return builder.expiresAtMillis;
        }

        public static int getType(Builder builder) {
            return builder.type;
        }

        public static long getCreatedAtMillis(Builder builder) {
            return builder.createdAtMillis;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static int getPriority(Builder builder) {
            return builder.priority;
        }

        public static JSONObject getPayload(Builder builder) {
            return builder.payload;
        }

        public Builder setPayload(JSONObject payload) {
            this.payload = payload;
            return this;
        }

        public Builder setCreatedAtMillis(long createdAtMillis) {
            this.createdAtMillis = createdAtMillis;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setExpiresAtMillis(long expiresAtMillis) {
            this.expiresAtMillis = expiresAtMillis;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a new record from the builder's current
         * values.
         */
        public EventRecord build() {
            return new EventRecord(this);
        }
    }
}
