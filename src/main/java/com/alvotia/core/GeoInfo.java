package com.alvotia.core;

/**
 * The app's stored info record (AppInfoStore keeps it through SignalRecord): install and update
 * times, device and session ids, the run's start, end and event times, app and OS versions,
 * locale, battery level and the install source. Written from its callers (SignalRecord,
 * TrackingRequest, StatsProvider).
 */
public class GeoInfo {
    private final Long createdAt;
    private final Long updatedAt;
    private final String deviceId;
    private final String sessionId;
    private final Long startTime;
    private final Long endTime;
    private final Long eventTime;
    private final String appVersion;
    private final String osVersion;
    private final String locale;
    private final Integer batteryLevel;
    private final InstallSource installSource;

    private GeoInfo(Builder builder) {
        this.createdAt = builder.createdAt;
        this.updatedAt = builder.updatedAt;
        this.deviceId = builder.deviceId;
        this.sessionId = builder.sessionId;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.eventTime = builder.eventTime;
        this.appVersion = builder.appVersion;
        this.osVersion = builder.osVersion;
        this.locale = builder.locale;
        this.batteryLevel = builder.batteryLevel;
        this.installSource = builder.installSource;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getEventTime() {
        return eventTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getLocale() {
        return locale;
    }

    public Integer getBatteryLevel() {
        return batteryLevel;
    }

    public InstallSource getInstallSource() {
        return installSource;
    }

    public static class Builder {
        private Long createdAt;
        private Long updatedAt;
        private String deviceId;
        private String sessionId;
        private Long startTime;
        private Long endTime;
        private Long eventTime;
        private String appVersion;
        private String osVersion;
        private String locale;
        private Integer batteryLevel;
        private InstallSource installSource;

        public Builder setCreatedAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setUpdatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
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

        public Builder setEventTime(Long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public Builder setBatteryLevel(Integer batteryLevel) {
            this.batteryLevel = batteryLevel;
            return this;
        }

        public Builder setInstallSource(InstallSource installSource) {
            this.installSource = installSource;
            return this;
        }

        public GeoInfo build() {
            return new GeoInfo(this);
        }
    }
}
