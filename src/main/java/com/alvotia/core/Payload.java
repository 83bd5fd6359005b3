/*
 * Value holding a timestamp, a flag and a label. It has no setters and is created only through the
 * nested builder, whose fields the private constructor reads via static accessors. Equality and
 * the hash use all three fields, so two payloads built from the same values are equal and hash
 * alike.
 */
package com.alvotia.core;

public class Payload implements Marker {

    private long timestamp;
    private boolean flagged;
    private String label;

    public String getLabel() {
        return label;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Payload payload = (Payload)o;

        // Handles a null label on either side: two null labels are equal, while a null and a
        // non-null label are not.
        if (timestamp != payload.timestamp) return false;
        if (flagged != payload.flagged) return false;
        return label != null ? label.equals(payload.label) : payload.label == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into 32 bits by XOR of its two halves, then mixes in the flag
        // and label with the multiplier 31. A null label contributes 0.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (flagged ? 1 : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Returns Object's default text (class name and hash code), not the field values.
        return super.toString();
    }

    private Payload(SignalRecordBuilder buidler) {
        this.timestamp = SignalRecordBuilder.readTimestamp(buidler);
        this.flagged = SignalRecordBuilder.readFlagged(buidler);
        this.label = SignalRecordBuilder.readLabel(buidler);
    }

    /**
     * Fields left unset stay 0, false and null in the built Payload.
     */
    public static class SignalRecordBuilder {

        private long timestamp;
        private String label;
        private boolean flagged;

        public static long readTimestamp(SignalRecordBuilder builder) {
            return builder.timestamp;
        }

        public static String readLabel(SignalRecordBuilder builder) {
            return builder.label;
        }

        public static boolean readFlagged(SignalRecordBuilder builder) {
            return builder.flagged;
        }

        public SignalRecordBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public SignalRecordBuilder setFlagged(boolean flagged) {
            this.flagged = flagged;
            return this;
        }

        public SignalRecordBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Payload build() {
            return new Payload(this);
        }
    }
}
