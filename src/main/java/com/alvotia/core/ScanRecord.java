/*
 * Value object of a name, a type, a long duration, optional first- and last-seen times and an
 * optional count. Its constructor is private, so instances come only from the nested Builder. The
 * constructor copies the builder's values out through static getters. equals and hashCode cover
 * every field, with null checks on the boxed ones, while toString prints no field values.
 */
package com.alvotia.core;

public class ScanRecord implements Marker {
    private final String name;
    private final long duration;
    private final String type;
    /**
     * These three are boxed, so null stands for unknown; in equals, null matches only null.
     */
    private final Long firstSeen;
    private final Long lastSeen;
    private final Integer count;

    public long getDuration() {
        return duration;
    }

    public Long getLastSeen() {
        return lastSeen;
    }

    public String getName() {
        return name;
    }

    public Integer getCount() {
        return count;
    }

    public String getType() {
        return type;
    }

    public Long getFirstSeen() {
        return firstSeen;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScanRecord other = (ScanRecord) o;

        // The primitive duration is compared first, before any of the reference fields.
        if (duration != other.duration) return false;
        if (name != null ? !name.equals(other.name) : other.name != null) return false;
        if (type != null ? !type.equals(other.type) : other.type != null) return false;
        if (firstSeen != null ? !firstSeen.equals(other.firstSeen) : other.firstSeen != null)
            return false;
        if (lastSeen != null ? !lastSeen.equals(other.lastSeen) : other.lastSeen != null) return false;
        return count != null ? count.equals(other.count) : other.count == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        // The long is folded to an int by XOR-ing its halves; a duration of 4294967297
        // (0x100000001) folds to 0, the same as a duration of 0.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (firstSeen != null ? firstSeen.hashCode() : 0);
        result = 31 * result + (lastSeen != null ? lastSeen.hashCode() : 0);
        result = 31 * result + (count != null ? count.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Returns Object's class-name-and-hash form, not the field values.
        return super.toString();
    }

    private ScanRecord(Builder builder) {
        this.name = Builder.getName(builder);
        this.duration = Builder.getDuration(builder);
        this.type = Builder.getType(builder);
        this.firstSeen = Builder.getFirstSeen(builder);
        this.lastSeen = Builder.getLastSeen(builder);
        this.count = Builder.getCount(builder);
    }

    /**
     * Builder fields use their own names: eventId holds the name, eventType the type, timestamp
     * the duration, startTime first-seen and endTime last-seen. There is no explicit constructor,
     * so a new builder starts with nulls and a 0 duration.
     */
    public static class Builder {
        private String eventId;
        private String eventType;
        private long timestamp;
        private Long startTime;
        private Long endTime;
        private Integer count;

        public static String getName(Builder builder) {
            return builder.eventId;
        }

        public static String getType(Builder builder) {
            return builder.eventType;
        }

        public static Integer getCount(Builder builder) {
            return builder.count;
        }

        public static Long getFirstSeen(Builder builder) {
            return builder.startTime;
        }

        public static Long getLastSeen(Builder builder) {
            return builder.endTime;
        }

        public static long getDuration(Builder builder) {
            return builder.timestamp;
        }

        public Builder setName(String name) {
            this.eventId = name;
            return this;
        }

        public Builder setType(String type) {
            this.eventType = type;
            return this;
        }

        public Builder setDuration(long duration) {
            // The value stored in the timestamp field is what getDuration hands to the record's
            // duration.
            this.timestamp = duration;
            return this;
        }

        public Builder setLastSeen(Long lastSeen) {
            this.endTime = lastSeen;
            return this;
        }

        public Builder setFirstSeen(Long firstSeen) {
            this.startTime = firstSeen;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        /**
         * No checks are made, so a firstSeen after lastSeen, a negative count, or all-null values
         * pass through as given.
         */
        public ScanRecord build() {
            return new ScanRecord(this);
        }
    }
}
