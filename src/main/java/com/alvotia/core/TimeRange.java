/*
 * Holds seven values (tag, level, count, start time, end time, offset and window) built through
 * TimeRangeBuilder. The builder stores each setter's value under a differently named private field
 * and exposes it through static getters that the TimeRange constructor calls. As a result, every
 * setter still lands in the TimeRange field of its own name. build passes the tag to
 * SdkUtils.requireNonNull, and the count, start, end, offset and window to
 * SdkUtils.requireNonNegativeLong, before constructing. The public constructor itself copies
 * values without any checks. equals and hashCode use all seven fields.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TimeRange {

    /**
     * Plain int values 1 to 5. Neither the constructor nor build checks that a level is one of
     * them.
     */
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_2 = 2;
    private final int level;
    private final String tag;
    private final int count;
    private final long startTime;
    private final long endTime;
    private final long offsetMs;
    private final long windowMs;

    /**
     * Public, so a caller can pass a builder here directly and skip the checks in build; each
     * value is copied as it stands.
     */
    public TimeRange(TimeRangeBuilder builder) {
        this.level = TimeRangeBuilder.getLevel(builder);
        this.tag = TimeRangeBuilder.getTag(builder);
        this.count = TimeRangeBuilder.getCount(builder);
        this.startTime = TimeRangeBuilder.getStartTime(builder);
        this.endTime = TimeRangeBuilder.getEndTime(builder);
        this.offsetMs = TimeRangeBuilder.getOffsetMs(builder);
        this.windowMs = TimeRangeBuilder.getWindowMs(builder);
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getWindowMs() {
        return this.windowMs;
    }

    public int getLevel() {
        return this.level;
    }

    public int getCount() {
        return this.count;
    }

    public String getTag() {
        return this.tag;
    }

    public long getOffsetMs() {
        return this.offsetMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimeRange other = (TimeRange) o;

        // The tag is compared null-safely first, where two null tags match, then the six numeric
        // fields.
        if (tag != null ? !tag.equals(other.tag) : other.tag != null) return false;
        if (level != other.level) return false;
        if (count != other.count) return false;
        if (startTime != other.startTime) return false;
        if (endTime != other.endTime) return false;
        if (offsetMs != other.offsetMs) return false;
        return windowMs == other.windowMs;
    }

    @Override
    public int hashCode() {
        // Example: with a null tag and level 2, the first two steps give 0, then 31 * 0 + 2 = 2.
        // Each long is folded to an int as Long.hashCode does, so equal ranges hash alike.
        int result = tag != null ? tag.hashCode() : 0;
        result = 31 * result + level;
        result = 31 * result + count;
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        result = 31 * result + (int) (offsetMs ^ (offsetMs >>> 32));
        result = 31 * result + (int) (windowMs ^ (windowMs >>> 32));
        return result;
    }

    /**
     * SOURCE retention: the compiler drops this annotation, so reflection cannot see it at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarkerThree {
    }

    /**
     * All fields start at 0 or null, so if setTag is never called, build passes a null tag to
     * SdkUtils.requireNonNull.
     */
    public static class TimeRangeBuilder {

        /**
         * The field names do not match their setters: setOffsetMs writes windowMs, setWindowMs
         * writes cpuNanos, setCount writes threadId, and setLevel writes depth. The static getters
         * read them back in the same pairing, so both sides must be changed together.
         */
        private String label;
        private int depth;
        private long startNanos;
        private long endNanos;
        private long cpuNanos;
        private int threadId;
        private long windowMs;

        public static long getEndTime(TimeRangeBuilder builder) {
            return builder.endNanos;
        }

        public static long getStartTime(TimeRangeBuilder builder) {
            return builder.startNanos;
        }

        public static int getLevel(TimeRangeBuilder builder) {
            return builder.depth;
        }

        public static int getCount(TimeRangeBuilder builder) {
            return builder.threadId;
        }

        /**
         * Reads cpuNanos, which setWindowMs fills; getOffsetMs below reads windowMs, which
         * setOffsetMs fills.
         */
        public static long getWindowMs(TimeRangeBuilder builder) {
            return builder.cpuNanos;
        }

        public static long getOffsetMs(TimeRangeBuilder builder) {
            return builder.windowMs;
        }

        public static String getTag(TimeRangeBuilder builder) {
            return builder.label;
        }

        /**
         * Sets the {@code startTime} to the {@code TimeRange}
         */
        public TimeRangeBuilder setStartTime(long startTime) {
            this.startNanos = startTime;
            return this;
        }

        /**
         * Sets the {@code tag} to the {@code TimeRange}
         * {@code tag} a {@code String} with the name of the tag.
         */
        public TimeRangeBuilder setTag(String tag) {
            this.label = tag;
            return this;
        }

        /**
         * Sets the {@code level} to the {@code TimeRange}
         */
        public TimeRangeBuilder setLevel(int level) {
            this.depth = level;
            return this;
        }

        /**
         * Sets the {@code offset} to the {@code TimeRange}
         */
        public TimeRangeBuilder setOffsetMs(long offset) {
            // Stored in the builder's windowMs field, which becomes TimeRange.offsetMs, not
            // TimeRange.windowMs.
            this.windowMs = offset;
            return this;
        }

        /**
         * Sets the {@code count} to the {@code TimeRange}
         */
        public TimeRangeBuilder setCount(int count) {
            this.threadId = count;
            return this;
        }

        /**
         * Sets the {@code windowMs} to the {@code TimeRange}
         */
        public TimeRangeBuilder setWindowMs(long window) {
            // Stored in cpuNanos, which becomes TimeRange.windowMs.
            this.cpuNanos = window;
            return this;
        }

        /**
         * Sets the {@code endTime} to the {@code TimeRange}
         */
        public TimeRangeBuilder setEndTime(long endTime) {
            this.endNanos = endTime;
            return this;
        }

        /**
         * Creates a {@code TimeRange} with the arguments supplied to this
         * builder.
         */
        public TimeRange build() {
            // Level is the only value not passed to any check, so any int, including a negative
            // one, is kept.
            SdkUtils.requireNonNull(this.label);
            // The count is widened to long before the check, and widening keeps the sign, so
            // setCount(-1) arrives as -1L.
            SdkUtils.requireNonNegativeLong((long) this.threadId);
            SdkUtils.requireNonNegativeLong(this.startNanos);
            SdkUtils.requireNonNegativeLong(this.endNanos);
            // Here windowMs holds the offset and cpuNanos holds the window, following the setter
            // pairing above.
            SdkUtils.requireNonNegativeLong(this.windowMs);
            SdkUtils.requireNonNegativeLong(this.cpuNanos);
            return new TimeRange(this);
        }
    }

}
