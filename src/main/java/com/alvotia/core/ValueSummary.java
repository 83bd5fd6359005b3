/*
 * Summarizes the signal strengths of a collection of WifiAccessPoint readings: the count, the mean
 * RSSI, how many are at or above THRESHOLD, and how many below it fall inside RANGE. summarize
 * computes all four in one pass, while Builder sets them directly. equals and hashCode compare all
 * four fields.
 */
package com.alvotia.core;

import java.util.Collection;
import java.util.Iterator;

public class ValueSummary {
    /**
     * Readings of -69 or higher count as positive; -70 does not.
     */
    public static final int THRESHOLD = -69;
    /**
     * Readings below THRESHOLD count as negative only when RANGE.contains accepts them. Other
     * readings are counted in neither group but still enter count and mean.
     */
    public static final IntRange2 RANGE = IntRange2.of(-80, -70);
    private int count;
    private double mean;
    private int positiveCount;
    private int negativeCount;

    private ValueSummary() {
    }

    private ValueSummary(Builder builder) {
        this.count = Builder.getCount(builder);
        this.mean = Builder.getAverage(builder);
        this.positiveCount = Builder.getStrongCount(builder);
        this.negativeCount = Builder.getWeakCount(builder);
    }

    private static boolean isAboveThreshold(int value) {
        return value >= THRESHOLD;
    }

    private static boolean isInRange(int value) {
        return RANGE.contains(value);
    }

    /**
     * Example: RSSI values -60, -75 and -90 give count 3 and mean (-60 - 75 - 90) / 3 = -75.0.
     * positiveCount is 1 for -60, and -75 goes to negativeCount when RANGE contains it. Because
     * THRESHOLD is tested first, no reading lands in both groups.
     */
    public static ValueSummary summarize(Collection<WifiAccessPoint> collection) {
        ValueSummary summary = new ValueSummary();
        summary.count = collection.size();
        // An empty collection skips the division, leaving count 0 and mean 0.0 instead of NaN.
        if (!collection.isEmpty()) {
            Iterator iterator = collection.iterator();

            while (iterator.hasNext()) {
                WifiAccessPoint network = (WifiAccessPoint) iterator.next();
                int rssi = network.getRssi();
                summary.mean += (double) rssi;
                if (isAboveThreshold(rssi)) {
                    ++summary.positiveCount;
                } else if (isInRange(rssi)) {
                    ++summary.negativeCount;
                }
            }

            // count is the full collection size, so readings outside both groups still weigh on
            // the mean.
            summary.mean /= (double) summary.count;
        }

        return summary;
    }

    public int getCount() {
        return this.count;
    }

    public double getMean() {
        return this.mean;
    }

    /**
     * Exact comparison: true for an empty summary, and also when a non-empty set of readings sums
     * to 0.
     */
    public boolean isMeanZero() {
        return this.mean == 0.0D;
    }

    public int getPositiveCount() {
        return this.positiveCount;
    }

    public int getNegativeCount() {
        return this.negativeCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ValueSummary that = (ValueSummary) o;
            if (this.count != that.count) {
                return false;
            } else if (Double.compare(that.mean, this.mean) != 0) {
                return false;
            } else if (this.positiveCount != that.positiveCount) {
                return false;
            } else {
                return this.negativeCount == that.negativeCount;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.count;
        long temp = Double.doubleToLongBits(this.mean);
        // Folds the mean's 64-bit pattern into 32 bits by XOR-ing its halves. This stays
        // consistent with equals, which compares means by Double.compare.
        result = 31 * result + (int) (temp ^ temp >>> 32);
        result = 31 * result + this.positiveCount;
        result = 31 * result + this.negativeCount;
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public static class Builder {
        private int count;
        private double mean;
        private int positiveCount;
        private int negativeCount;

        public static int getWeakCount(Builder builder) {
            return builder.negativeCount;
        }

        public static int getCount(Builder builder) {
            return builder.count;
        }

        public Builder() {
        }

        public Builder withCount(int count) {
            this.count = count;
            return this;
        }

        public static double getAverage(Builder builder) {
            return builder.mean;
        }

        public static int getStrongCount(Builder builder) {
            return builder.positiveCount;
        }

        public Builder withNegativeCount(int negativeCount) {
            this.negativeCount = negativeCount;
            return this;
        }

        public Builder withPositiveCount(int positiveCount) {
            this.positiveCount = positiveCount;
            return this;
        }

        public Builder withMean(double mean) {
            this.mean = mean;
            return this;
        }

        public ValueSummary build() {
            return new ValueSummary(this);
        }
    }
}
