/*
 * An immutable value with an optional flag, a primitive score and an optional ratio, created only
 * through its nested Builder. The private constructor copies the builder's fields through static
 * accessors, so later changes to the builder don't reach records already built. equals and
 * hashCode use all three fields.
 */
package com.alvotia.core;

public class ScoreRecord {
    /**
     * Null when setFlag was never called on the builder.
     */
    private final Boolean flag;
    private final double score;
    private final Double ratio;

    private ScoreRecord(Builder builder) {
        flag = Builder.getFlag(builder);
        score = Builder.getScore(builder);
        ratio = Builder.getRatio(builder);
    }

    public static class Builder {
        private Boolean flag;
        /**
         * Stays 0.0 when setScore is never called, unlike the two nullable fields.
         */
        private double score;
        private Double ratio;

        public static Boolean getFlag(Builder builder) {
            return builder.flag;
        }

        public static double getScore(Builder builder) {
            return builder.score;
        }

        public static Double getRatio(Builder builder) {
            return builder.ratio;
        }

        public Builder setFlag(Boolean value) {
            flag = value;
            return this;
        }

        public Builder setScore(double value) {
            score = value;
            return this;
        }

        public Builder setRatio(Double value) {
            ratio = value;
            return this;
        }

        public ScoreRecord build() {
            return new ScoreRecord(this);
        }

    }

    public double getScore() {
        return score;
    }

    public Boolean getFlag() {
        return flag;
    }

    public Double getRatio() {
        return ratio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScoreRecord record = (ScoreRecord) o;

        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the doubleToLongBits hashing below.
        if (Double.compare(record.score, score) != 0) return false;
        if (flag != null ? !flag.equals(record.flag) : record.flag != null) return false;
        return ratio != null ? ratio.equals(record.ratio) : record.ratio == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = flag != null ? flag.hashCode() : 0;
        temp = Double.doubleToLongBits(score);
        // Folds the 64-bit pattern of score into an int by XORing its high and low halves.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (ratio != null ? ratio.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Returns Object's identity-based text, not the field values.
        return super.toString();
    }
}
