package com.alvotia.core;

/** How a trip's positions are sampled: the batch size, the interval between samples and the window. */
public class SamplingConfig {
    private final int batchSize;
    private final long interval;
    private final long windowMillis;

    private SamplingConfig(SamplingConfigBuilder builder) {
        this.batchSize = builder.batchSize;
        this.interval = builder.interval;
        this.windowMillis = builder.windowMillis;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public long getInterval() {
        return interval;
    }

    public long getWindowMillis() {
        return windowMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SamplingConfig that = (SamplingConfig) o;
        return batchSize == that.batchSize && interval == that.interval && windowMillis == that.windowMillis;
    }

    @Override
    public int hashCode() {
        int result = batchSize;
        result = 31 * result + (int) (interval ^ (interval >>> 32));
        result = 31 * result + (int) (windowMillis ^ (windowMillis >>> 32));
        return result;
    }

    public static class SamplingConfigBuilder {
        private int batchSize;
        private long interval;
        private long windowMillis;

        public SamplingConfigBuilder setBatchSize(int batchSize) {
            this.batchSize = batchSize;
            return this;
        }

        public SamplingConfigBuilder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public SamplingConfigBuilder setWindowMillis(long windowMillis) {
            this.windowMillis = windowMillis;
            return this;
        }

        public SamplingConfig build() {
            return new SamplingConfig(this);
        }
    }
}
