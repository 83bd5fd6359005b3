/*
 * Immutable record of a bucket string, an optional Integer reason and a required timestamp,
 * created through Builder and compared by value across all three fields. The builder keeps the
 * timestamp as a boxed Long, so an unset timestamp stays null rather than 0 and is checked in
 * build().
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StandbyState {
    private final String bucket;
    private final Integer reason;
    private final long timestamp;

    /**
     * Unboxes the builder's Long timestamp. build() checks it first, because unboxing null here
     * would throw NullPointerException.
     */
    private StandbyState(Builder builder) {
        this.bucket = Builder.getBucket(builder);
        this.reason = Builder.getReason(builder);
        this.timestamp = Builder.getTimestamp(builder);
    }

    public String getBucket() {
        return bucket;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Integer getReason() {
        return reason;
    }

    public static class Builder {
        private String bucket;
        private Integer reason;
        private Long timestamp;

        public Builder setBucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        public Builder setReason(Integer reason) {
            this.reason = reason;
            return this;
        }

        public StandbyState build() {
            SdkUtils.requireNonNull(this.timestamp);
            return new StandbyState(this);
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public static String getBucket(Builder builder) {
            return builder.bucket;
        }

        public static Long getTimestamp(Builder builder) {
            return builder.timestamp;
        }

        public static Integer getReason(Builder builder) {
            return builder.reason;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StandbyState that = (StandbyState) o;

        if (timestamp != that.timestamp) return false;
        // A null bucket or reason matches only null on the other side.
        if (bucket != null ? !bucket.equals(that.bucket) : that.bucket != null) return false;
        return reason != null ? reason.equals(that.reason) : that.reason == null;
    }

    @Override
    public int hashCode() {
        int result = bucket != null ? bucket.hashCode() : 0;
        result = 31 * result + (reason != null ? reason.hashCode() : 0);
        // Folds the long timestamp into an int by xoring its two halves. For example,
        // 0x1_0000_0002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Source-retention holder for two string constants. The annotation itself can't be read at
     * runtime, but the constants can.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BucketReason {
        public static final String UNKNOWN = "unknown";
        public static final String BUCKET_CHANGED = "standby_bucket_changed";
    }
}
