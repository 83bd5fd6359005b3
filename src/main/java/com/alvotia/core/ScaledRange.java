package com.alvotia.core;

/**
 * One signal reading as a value with its lower and upper bounds, beside Measurement, ScoreRecord
 * and Event2; stored as Measurement2 (RT3Json).
 */
public class ScaledRange {
    private final double ratio;
    private final Float lowerBound;
    private final Float upperBound;

    private ScaledRange(ScaledRangeBuilder builder) {
        this.ratio = builder.ratio;
        this.lowerBound = builder.lowerBound;
        this.upperBound = builder.upperBound;
    }

    public double getRatio() {
        return ratio;
    }

    public Float getLowerBound() {
        return lowerBound;
    }

    public Float getUpperBound() {
        return upperBound;
    }

    public static class ScaledRangeBuilder {
        private double ratio;
        private Float lowerBound;
        private Float upperBound;

        public ScaledRangeBuilder setRatio(double ratio) {
            this.ratio = ratio;
            return this;
        }

        public ScaledRangeBuilder setLowerBound(Float lowerBound) {
            this.lowerBound = lowerBound;
            return this;
        }

        public ScaledRangeBuilder setUpperBound(Float upperBound) {
            this.upperBound = upperBound;
            return this;
        }

        public ScaledRange build() {
            return new ScaledRange(this);
        }
    }
}
