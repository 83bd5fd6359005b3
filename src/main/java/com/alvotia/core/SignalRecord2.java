/*
 * An immutable record of eight fields (three ints, two strings and three JSONObjects), set once
 * from a Builder and exposed through getters. equals and hashCode cover all eight fields in the
 * same order, so they stay consistent. Tier and StatePeriod are source-only holders of int and
 * string constants; no code shown here reads them.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

public class SignalRecord2 {
    private final int sequence;
    private final String name;
    private final JSONObject payload;
    private final int version;
    private final JSONObject metadata;
    private final int kind;
    private final JSONObject extras;
    private final String label;

    public JSONObject getMetadata() {
        return metadata;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public int getKind() {
        return kind;
    }

    public String getLabel() {
        return label;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public int getSequence() {
        return sequence;
    }

    @Override
    public boolean equals(Object o) {
        // Equality requires the exact same class, so a subclass instance never equals a
        // SignalRecord2.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignalRecord2 record = (SignalRecord2) o;

        if (sequence != record.sequence) return false;
        if (version != record.version) return false;
        if (kind != record.kind) return false;
        if (name != null ? !name.equals(record.name) : record.name != null) return false;
        // JSONObject does not override equals, so the three JSON fields match only when they are
        // the same instance or both null. Two records built from equal-looking but separate
        // JSONObjects are not equal.
        if (payload != null ? !payload.equals(record.payload) : record.payload != null)
            return false;
        if (metadata != null ? !metadata.equals(record.metadata) : record.metadata != null)
            return false;
        if (extras != null ? !extras.equals(record.extras) : record.extras != null) return false;
        return label != null ? label.equals(record.label) : record.label == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31 in the order equals checks them, and uses 0
        // for null. A record with every field zero or null hashes to 0.
        int result = sequence;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        result = 31 * result + version;
        result = 31 * result + (metadata != null ? metadata.hashCode() : 0);
        result = 31 * result + kind;
        result = 31 * result + (extras != null ? extras.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Object.toString prints the class name and the overridden hashCode in hex, so records
        // that are equal print the same.
        return super.toString();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Tier {
        int TIER_1 = 1;
        int TIER_2 = 2;
        int TIER_3 = 3;
        int TIER_4 = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StatePeriod {
        String CURRENT = "current";
        String PREVIOUS = "previous";
    }

    private SignalRecord2(Builder builder) {
        sequence = Builder.getSequence(builder);
        name = Builder.getName(builder);
        payload = Builder.getPayload(builder);
        version = Builder.getVersion(builder);
        metadata = Builder.getMetadata(builder);
        kind = Builder.getKind(builder);
        extras = Builder.getExtras(builder);
        label = Builder.getLabel(builder);
    }

    /**
     * Unset ints stay 0 and unset references stay null; build performs no checks.
     */
    public static class Builder {
        private int sequence;
        private String name;
        private JSONObject payload;
        private int version;
        private JSONObject metadata;
        private int kind;
        private JSONObject extras;
        private String label;

        public static JSONObject getMetadata(Builder builder) {
            return builder.metadata;
        }

        public static int getVersion(Builder builder) {
            return builder.version;
        }

        public static int getSequence(Builder builder) {
            return builder.sequence;
        }

        public static JSONObject getPayload(Builder builder) {
            return builder.payload;
        }

        public static JSONObject getExtras(Builder builder) {
            return builder.extras;
        }

        public static int getKind(Builder builder) {
            return builder.kind;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setSequence(int sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setMetadata(JSONObject metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setPayload(JSONObject payload) {
            this.payload = payload;
            return this;
        }

        public Builder setExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public Builder setKind(int kind) {
            this.kind = kind;
            return this;
        }

        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public SignalRecord2 build() {
            return new SignalRecord2(this);
        }
    }
}
