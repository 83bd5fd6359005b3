/*
 * Value object for a session: a key, a label, and optional start and end times as boxed Longs, so
 * null means unset. Instances are made only by SessionRecordBuilder.build, which copies the
 * builder's fields through its static read methods. The record has no setters, so it does not
 * change after construction.
 */
package com.alvotia.core;

public class SessionRecord2 {

    private String sessionKey;
    private String label;
    private Long startTime;
    private Long endTime;

    /**
     * Takes a snapshot of the builder, so later with calls on it do not alter this record.
     */
    private SessionRecord2(SessionRecordBuilder sessionRecordBuilder) {
        sessionKey = SessionRecordBuilder.readSessionKey(sessionRecordBuilder);
        label = SessionRecordBuilder.readLabel(sessionRecordBuilder);
        startTime = SessionRecordBuilder.readStartTime(sessionRecordBuilder);
        endTime = SessionRecordBuilder.readEndTime(sessionRecordBuilder);
    }

    public String getLabel() {
        return label;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public Long getEndTime() {
        return endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SessionRecord2 that = (SessionRecord2) o;

        // Null fields match only null; the times compare with Long.equals, so two different Long
        // objects holding the same value are equal.
        if (sessionKey != null ? !sessionKey.equals(that.sessionKey) : that.sessionKey != null)
            return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (startTime != null ? !startTime.equals(that.startTime) : that.startTime != null)
            return false;
        return endTime != null ? endTime.equals(that.endTime) : that.endTime == null;
    }

    @Override
    public int hashCode() {
        // Mixes the four field hashes with multiplier 31, counting null as 0; with only startTime
        // set to 5 the steps give 0, 0, 5 and then 155.
        int result = sessionKey != null ? sessionKey.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Uses Object's form, the class name plus this hash in hex, rather than the field values.
        return super.toString();
    }

    /**
     * Chained setters return the builder itself; any field left unset is null in the record, and
     * one builder can be reused for several records.
     */
    public static class SessionRecordBuilder {

        private String sessionKey;
        private String label;
        private Long startTime;
        private Long endTime;

        public SessionRecordBuilder withSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public SessionRecordBuilder withLabel(String label) {
            this.label = label;
            return this;
        }

        public SessionRecordBuilder withStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public SessionRecordBuilder withEndTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public SessionRecord2 build() {
            return new SessionRecord2(this);
        }

        public static String readSessionKey(SessionRecordBuilder sessionRecordBuilder) {
            return sessionRecordBuilder.sessionKey;
        }

        public static String readLabel(SessionRecordBuilder sessionRecordBuilder) {
            return sessionRecordBuilder.label;
        }

        public static Long readStartTime(SessionRecordBuilder sessionRecordBuilder) {
            return sessionRecordBuilder.startTime;
        }

        public static Long readEndTime(SessionRecordBuilder sessionRecordBuilder) {
            return sessionRecordBuilder.endTime;
        }
    }
}
