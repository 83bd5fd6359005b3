/*
 * Immutable set of four cell identity integers. fromSource maps cell id to second, area code to
 * first, MCC to third and MNC to fourth, and the Builder copies each field across. Equality
 * compares all four, and the hash combines them in the order second, first, third, fourth.
 */
package com.alvotia.core;

public class SignalMetrics {
    private final int fourth;
    private final int third;
    private final int first;
    private final int second;

    /**
     * cellInfo must be non-null; each of its four getters is called once.
     */
    public static SignalMetrics fromSource(CellInfoSnapshot cellInfo) {
        return new SignalMetrics
                .Builder()
                .setSecond(cellInfo.getCellId())
                .setFirst(cellInfo.getAreaCode())
                .setThird(cellInfo.getMcc())
                .setFourth(cellInfo.getMnc())
                .build();
    }

    /**
     * Fields the builder never set arrive as 0, since they are primitives.
     */
    private SignalMetrics(Builder builder) {
        this.first = Builder.getFirst(builder);
        this.second = Builder.getSecond(builder);
        this.third = Builder.getThird(builder);
        this.fourth = Builder.getFourth(builder);
    }

    public int getFourth() {
        return fourth;
    }

    public int getThird() {
        return third;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignalMetrics that = (SignalMetrics) o;

        if (first != that.first) return false;
        if (second != that.second) return false;
        if (third != that.third) return false;
        return fourth == that.fourth;
    }

    @Override
    public int hashCode() {
        // Example: second 1, first 2, third 3, fourth 4 gives ((1*31+2)*31+3)*31+4 = 31810;
        // swapping two values usually changes the hash.
        int result = second;
        result = 31 * result + first;
        result = 31 * result + third;
        result = 31 * result + fourth;
        return result;
    }

    public static class Builder {
        private int fourth;
        private int first;
        private int third;
        private int second;

        public static int getFourth(Builder builder) {
            return builder.fourth;
        }

        public static int getFirst(Builder builder) {
            return builder.first;
        }

        public static int getThird(Builder builder) {
            return builder.third;
        }

        public static int getSecond(Builder builder) {
            return builder.second;
        }

        public Builder setFourth(int fourth) {
            this.fourth = fourth;
            return this;
        }

        public Builder setFirst(int first) {
            this.first = first;
            return this;
        }

        public Builder setThird(int third) {
            this.third = third;
            return this;
        }

        public Builder setSecond(int second) {
            this.second = second;
            return this;
        }

        /**
         * build may be called repeatedly; each instance captures the builder's values at that
         * moment.
         */
        public SignalMetrics build() {
            return new SignalMetrics(this);
        }
    }
}
