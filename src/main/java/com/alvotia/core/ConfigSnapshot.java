package com.alvotia.core;

/**
 * Immutable set of five boolean flags, constructed via
 * {@link ConfigSnapshotBuilder}.
 */
public class ConfigSnapshot {
    private final boolean first;
    private final boolean second;
    private final boolean third;
    private final boolean fourth;
    private final boolean fifth;

    public boolean getFifth() {
        return fifth;
    }

    public boolean getFourth() {
        return fourth;
    }

    public boolean getFirst() {
        return first;
    }

    public boolean getThird() {
        return third;
    }

    public boolean getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConfigSnapshot that = (ConfigSnapshot) o;

        if (first != that.first) {
            return false;
        }
        if (second != that.second) {
            return false;
        }
        if (third != that.third) {
            return false;
        }
        if (fourth != that.fourth) {
            return false;
        }
        return fifth == that.fifth;
    }

    @Override
    public int hashCode() {
        int result = (first ? 1 : 0);
        result = 31 * result + (second ? 1 : 0);
        result = 31 * result + (third ? 1 : 0);
        result = 31 * result + (fourth ? 1 : 0);
        result = 31 * result + (fifth ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public static class ConfigSnapshotBuilder {
        private boolean first;
        private boolean second;
        private boolean third;
        private boolean fourth;
        private boolean fifth;

        public static boolean getFifth(ConfigSnapshotBuilder builder) {
            return builder.fifth;
        }

        public static boolean getFourth(ConfigSnapshotBuilder builder) {
            return builder.fourth;
        }

        public static boolean getFirst(ConfigSnapshotBuilder builder) {
            return builder.first;
        }

        public static boolean getThird(ConfigSnapshotBuilder builder) {
            return builder.third;
        }

        public static boolean getSecond(ConfigSnapshotBuilder builder) {
            return builder.second;
        }

        public ConfigSnapshotBuilder setFirst(boolean a) {
            this.first = a;
            return this;
        }

        public ConfigSnapshotBuilder setSecond(boolean b) {
            this.second = b;
            return this;
        }

        public ConfigSnapshotBuilder setThird(boolean c) {
            this.third = c;
            return this;
        }

        public ConfigSnapshotBuilder setFifth(boolean e) {
            this.fifth = e;
            return this;
        }

        public ConfigSnapshotBuilder setFourth(boolean d) {
            this.fourth = d;
            return this;
        }

        public ConfigSnapshot build() {
            return new ConfigSnapshot(this);
        }
    }

    private ConfigSnapshot(ConfigSnapshotBuilder builder) {
        this.first = ConfigSnapshotBuilder.getFirst(builder);
        this.second = ConfigSnapshotBuilder.getSecond(builder);
        this.third = ConfigSnapshotBuilder.getThird(builder);
        this.fourth = ConfigSnapshotBuilder.getFourth(builder);
        this.fifth = ConfigSnapshotBuilder.getFifth(builder);
    }
}
