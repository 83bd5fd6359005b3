/*
 * Immutable value holding an optional count, an optional weight and a primitive threshold, built
 * through its Builder and compared on all three fields.
 */
package com.alvotia.core;

public class Measurement {
    private final Integer count;
    private final Double weight;
    /**
     * Primitive, so it is 0.0 when the builder never sets it, while count and weight stay null.
     */
    private final double threshold;

    private Measurement(Measurement.Builder builder) {
        this.count = Builder.getCount(builder);
        this.weight = Builder.getWeight(builder);
        this.threshold = Builder.getThreshold(builder);
    }

    public Integer getCount() {
        return count;
    }

    public Double getWeight() {
        return weight;
    }

    public double getThreshold() {
        return threshold;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Measurement that = (Measurement) o;

        // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0, which matches
        // the bit-based hashing below.
        if (Double.compare(that.threshold, threshold) != 0) return false;
        if (count != null ? !count.equals(that.count) : that.count != null) return false;
        return weight != null ? weight.equals(that.weight) : that.weight == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = count != null ? count.hashCode() : 0;
        result = 31 * result + (weight != null ? weight.hashCode() : 0);
        // Folds the 64-bit pattern into an int by XOR of its high and low halves, the same way
        // Double.hashCode does.
        temp = Double.doubleToLongBits(threshold);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public static class Builder {
        private Integer count;
        private double threshold;
        private Double weight;

        public static Integer getCount(Builder builder) {
            return builder.count;
        }

        public static double getThreshold(Builder builder) {
            return builder.threshold;
        }

        public static Double getWeight(Builder builder) {
            return builder.weight;
        }


        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public Builder setWeight(Double weight) {
            this.weight = weight;
            return this;
        }

        public Builder setThreshold(double threshold) {
            this.threshold = threshold;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several.
         */
        public Measurement build() {
            return new Measurement(this);
        }
    }
}
