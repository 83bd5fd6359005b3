package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SignalItem implements Marker {
    private final String label;
    private final long timestamp;
    private final String source;
    private final Integer confidence;
    private final Integer level;

    public String getLabel() {
        return label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getConfidence() {
        return confidence;
    }

    public String getSource() {
        return source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignalItem that = (SignalItem) o;

        if (timestamp != that.timestamp) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (source != null ? !source.equals(that.source) : that.source != null) return false;
        if (confidence != null ? !confidence.equals(that.confidence) : that.confidence != null)
            return false;
        return level != null ? level.equals(that.level) : that.level == null;
    }

    @Override
    public int hashCode() {
        int result = label != null ? label.hashCode() : 0;
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (confidence != null ? confidence.hashCode() : 0);
        result = 31 * result + (level != null ? level.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    private SignalItem(Builder builder) {
        this.label = builder.label;
        this.timestamp = builder.timestamp;
        this.source = builder.source;
        this.confidence = builder.confidence;
        this.level = builder.level;
    }

    public static class Builder {
        private String label;
        private long timestamp;
        private String source;
        private Integer level;
        private Integer confidence;

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setConfidence(Integer confidence) {
            this.confidence = confidence;
            return this;
        }

        public SignalItem build() {
            return new SignalItem(this);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TriggerType {
        String GEOFENCE = "geofence";
        String ALARM = "alarm";
        String BOOT_COMPLETED = "boot_completed";
        String PROXIMITY_ALERT = "proximity_alert";
        String RECOVERY_ALARM = "recovery_alarm";
        String ACTIVITY_TRANSITION = "activity_transition";
        String UNKNOWN = "unknown";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ContextType {
        String PREDICTOR = "predictor";
        String MEANINGFUL_TIME = "meaningful_time";
        String UNKNOWN = "unknown";
    }
}
