package com.alvotia.core;

import java.util.Objects;

/**
 * A place report kept with a MovementState: its id, its risk value, the place code, and one item
 * of each kind that the risk scorer adds (score, scaled range, measurement, event). EventPayload2 is
 * its stored form.
 */
public class Geofence2 {
    private final String eventId;
    private final double timestamp;
    private final int place;
    private final ScoreRecord score;
    private final ScaledRange scaled;
    private final Measurement measurement;
    private final Event2 event;

    private Geofence2(Builder builder) {
        this.eventId = builder.eventId;
        this.timestamp = builder.timestamp;
        this.place = builder.place;
        this.score = builder.score;
        this.scaled = builder.scaled;
        this.measurement = builder.measurement;
        this.event = builder.event;
    }

    public String getEventId() {
        return eventId;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public int getPlace() {
        return place;
    }

    public ScoreRecord getScore() {
        return score;
    }

    public ScaledRange getScaled() {
        return scaled;
    }

    public Measurement getMeasurement() {
        return measurement;
    }

    public Event2 getEvent() {
        return event;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Geofence2)) return false;
        Geofence2 that = (Geofence2) o;
        return Double.compare(timestamp, that.timestamp) == 0 && place == that.place
                && Objects.equals(eventId, that.eventId) && Objects.equals(score, that.score)
                && Objects.equals(scaled, that.scaled) && Objects.equals(measurement, that.measurement)
                && Objects.equals(event, that.event);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventId, timestamp, place, score, scaled, measurement, event);
    }

    public static class Builder {
        private String eventId;
        private double timestamp;
        private int place;
        private ScoreRecord score;
        private ScaledRange scaled;
        private Measurement measurement;
        private Event2 event;

        public Builder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setTimestamp(double timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setPlace(int place) {
            this.place = place;
            return this;
        }

        public Builder setScore(ScoreRecord score) {
            this.score = score;
            return this;
        }

        public Builder setScaled(ScaledRange scaled) {
            this.scaled = scaled;
            return this;
        }

        public Builder setMeasurement(Measurement measurement) {
            this.measurement = measurement;
            return this;
        }

        public Builder setEvent(Event2 event) {
            this.event = event;
            return this;
        }

        public Geofence2 build() {
            return new Geofence2(this);
        }
    }
}
