/*
 * Immutable value record of eight fields that is created only through its nested Builder.
 * Builder's constructor is private, so callers start at newBuilder(), chain the setters and finish
 * with build(), which copies the builder's current values into a new instance. equals and hashCode
 * both cover every field, so equal records hash alike and can serve as map keys; toString keeps
 * Object's form.
 */
package com.alvotia.core;

public class EventRecord3 implements Marker {

    private final String name;
    private final String label;
    private final long startTime;
    private final long endTime;
    private final int count;
    private final int level;
    private final long timestamp;
    private final String description;

    /**
     * Values are copied out of the builder, so changing the builder after build() does not alter
     * records already built.
     */
    private EventRecord3(Builder builder) {
        this.name = builder.name;
        this.label = builder.label;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.count = builder.count;
        this.level = builder.level;
        this.timestamp = builder.timestamp;
        this.description = builder.description;
    }

    /**
     * Outside this class this is the only entry point, since Builder's constructor is private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public int getCount() {
        return count;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // an EventRecord3, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EventRecord3 that = (EventRecord3) o;

        // The cheap primitive checks run first; the three strings are then compared null-safely,
        // so two null names count as equal.
        if (this.startTime != that.startTime) return false;
        if (this.endTime != that.endTime) return false;
        if (this.count != that.count) return false;
        if (this.level != that.level) return false;
        if (this.timestamp != that.timestamp) return false;
        if (this.name != null ? !this.name.equals(that.name) : that.name != null) return false;
        if (this.label != null ? !this.label.equals(that.label) : that.label != null) return false;
        return this.description != null ? this.description.equals(that.description) : that.description == null;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold over the same fields equals uses, with null strings
        // contributing 0.
        int result = this.name != null ? this.name.hashCode() : 0;
        result = 31 * result + (this.label != null ? this.label.hashCode() : 0);
        // Each long is folded to an int by XORing its high and low halves; for example, startTime
        // 2^32 + 1 XORed with its high half 1 gives 2^32, whose int cast is 0.
        result = 31 * result + (int) (this.startTime ^ (this.startTime >>> 32));
        result = 31 * result + (int) (this.endTime ^ (this.endTime >>> 32));
        result = 31 * result + this.count;
        result = 31 * result + this.level;
        result = 31 * result + (int) (this.timestamp ^ (this.timestamp >>> 32));
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Returns Object's class name plus the hex of the field-based hashCode above, not the
        // field values.
        return super.toString();
    }

    /**
     * Mutable and unchecked: unset strings stay null and numbers 0, and build() may be called
     * again to produce further independent records.
     */
    public static class Builder {

        private String name;
        private String label;
        private long startTime;
        private long endTime;
        private int count;
        private int level;
        private long timestamp;
        private String description;

        private Builder() {
        }

        public static int getCount(Builder builder) {
            return builder.count;
        }

        public static long getEndTime(Builder builder) {
            return builder.endTime;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static long getStartTime(Builder builder) {
            return builder.startTime;
        }

        public static long getTimestamp(Builder builder) {
            return builder.timestamp;
        }

        public static int getLevel(Builder builder) {
            return builder.level;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public static String getDescription(Builder builder) {
            return builder.description;
        }

        /**
         * Stores the value as given, with no validation (an end time before the start time is
         * accepted), and returns this for chaining.
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public EventRecord3 build() {
            return new EventRecord3(this);
        }
    }
}
