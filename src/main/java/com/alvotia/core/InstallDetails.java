package com.alvotia.core;

/**
 * What StartupTracker found about this install (a fresh install, a restored backup, a changed
 * first-install time, none, or an error with its cause); InstallEventHandler dispatches it.
 */
public class InstallDetails implements Marker {
    private final String type;
    private final Long startTime;
    private final Long endTime;
    private final String detail;
    private final Long checkTime;
    private final Throwable cause;

    private InstallDetails(Builder builder) {
        type = builder.type;
        startTime = builder.startTime;
        endTime = builder.endTime;
        detail = builder.detail;
        checkTime = builder.checkTime;
        cause = builder.cause;
    }

    public static InstallDetails empty() {
        return builder().build();
    }

    public static InstallDetails fromError(Throwable cause) {
        Builder builder = builder().setType("error");
        builder.cause = cause;
        return builder.build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getType() {
        return type;
    }

    public Throwable getCause() {
        return cause;
    }

    public static class Builder {
        private String type;
        private Long startTime;
        private Long endTime;
        private String detail;
        private Long checkTime;
        private Throwable cause;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public Builder setCheckTime(Long checkTime) {
            this.checkTime = checkTime;
            return this;
        }

        public InstallDetails build() {
            return new InstallDetails(this);
        }
    }
}
