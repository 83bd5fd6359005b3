package com.alvotia.core;

public class SignalSnapshot2 {


    private String label;
    private Integer count;
    private Double ratio;
    private Integer limit;
    private boolean flagged;
    private boolean enabled;
    private int width;
    private int height;

    public SignalSnapshot2(final SnapshotBuilder builder) {
        this.label = SnapshotBuilder.getLabel(builder);
        this.count = SnapshotBuilder.getCount(builder);
        this.ratio = SnapshotBuilder.getRatio(builder);
        this.limit = SnapshotBuilder.getLimit(builder);
        this.flagged = SnapshotBuilder.getFlagged(builder);
        this.enabled = SnapshotBuilder.getEnabled(builder);
        this.width = SnapshotBuilder.getWidth(builder);
        this.height = SnapshotBuilder.getHeight(builder);
    }

    public Double getRatio() {
        return ratio;
    }

    public String getLabel() {
        return label;
    }

    public int getHeight() {
        return height;
    }

    public Integer getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Integer getLimit() {
        return limit;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFlagged() {
        return flagged;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignalSnapshot2 snapshot = (SignalSnapshot2) o;

        if (flagged != snapshot.flagged) return false;
        if (enabled != snapshot.enabled) return false;
        if (width != snapshot.width) return false;
        if (height != snapshot.height) return false;
        if (label != null ? !label.equals(snapshot.label) : snapshot.label != null)
            return false;
        if (count != null ? !count.equals(snapshot.count) : snapshot.count != null) return false;
        if (ratio != null ? !ratio.equals(snapshot.ratio) : snapshot.ratio != null)
            return false;
        return limit != null ? limit.equals(snapshot.limit) : snapshot.limit == null;
    }

    @Override
    public int hashCode() {
        int result = label != null ? label.hashCode() : 0;
        result = 31 * result + (count != null ? count.hashCode() : 0);
        result = 31 * result + (ratio != null ? ratio.hashCode() : 0);
        result = 31 * result + (limit != null ? limit.hashCode() : 0);
        result = 31 * result + (flagged ? 1 : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + width;
        result = 31 * result + height;
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public static class SnapshotBuilder {

        private String appId;
        private Integer versionCode;
        private Double score;
        private Integer attempts;
        private boolean enabled;
        private boolean active;
        private int width;
        private int sampleRate;

        public static String getLabel(final SnapshotBuilder builder) {
            return builder.appId;
        }

        public static Integer getLimit(final SnapshotBuilder builder) {
            return builder.attempts;
        }

        public static boolean getFlagged(final SnapshotBuilder builder) {
            return builder.enabled;
        }

        public static Double getRatio(final SnapshotBuilder builder) {
            return builder.score;
        }

        public static Integer getCount(final SnapshotBuilder builder) {
            return builder.versionCode;
        }

        public static int getHeight(final SnapshotBuilder builder) {
            return builder.sampleRate;
        }

        public static int getWidth(final SnapshotBuilder builder) {
            return builder.width;
        }

        public static boolean getEnabled(final SnapshotBuilder builder) {
            return builder.active;
        }

        public SnapshotBuilder setLabel(final String label) {
            this.appId = label;
            return this;
        }

        public SnapshotBuilder setWidth(final int width) {
            this.width = width;
            return this;
        }

        public SnapshotBuilder setFlagged(final boolean flagged) {
            this.enabled = flagged;
            return this;
        }

        public SnapshotBuilder setCount(final Integer count) {
            this.versionCode = count;
            return this;
        }

        public SnapshotBuilder setRatio(final Double ratio) {
            this.score = ratio;
            return this;
        }

        public SnapshotBuilder setLimit(final Integer limit) {
            this.attempts = limit;
            return this;
        }

        public SnapshotBuilder setEnabled(final boolean enabled) {
            this.active = enabled;
            return this;
        }

        public SnapshotBuilder setHeight(final int height) {
            this.sampleRate = height;
            return this;
        }

        public SignalSnapshot2 build() {
            return new SignalSnapshot2(this);
        }
    }


}
