package com.alvotia.core;

/** A scheduled alarm: the event it fires and the window it fires in. */
public class AlarmRecord {
    private final ScanRecord2 event;
    private final long startTime;
    private final long endTime;

    private AlarmRecord(Builder builder) {
        this.event = builder.event;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
    }

    public ScanRecord2 getEvent() {
        return event;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public static class Builder {
        private ScanRecord2 event;
        private long startTime;
        private long endTime;

        public Builder setEvent(ScanRecord2 event) {
            this.event = event;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public AlarmRecord build() {
            return new AlarmRecord(this);
        }
    }
}
