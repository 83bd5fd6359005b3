package com.alvotia.core;

public class StayInfo {
    private final Geofence2 context;
    private final EventRecord4 location;
    private final String sessionId;
    private final String tenantId;
    private final String deviceId;
    private final String token;

    public EventRecord4 getLocation() {
        return this.location;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getToken() {
        return this.token;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public Builder toBuilder() {
        return new Builder().withContext(this.context).withLocation(this.location).withTenantId(this.tenantId).withSessionId(this.sessionId).withDeviceId(this.deviceId).withToken(this.token);
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public Geofence2 getContext() {
        return this.context;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StayInfo stayInfo = (StayInfo) obj;
        Geofence2 geofence2 = this.context;
        if (geofence2 == null ? stayInfo.context != null : !geofence2.equals(stayInfo.context)) {
            return false;
        }
        EventRecord4 eventRecord4 = this.location;
        if (eventRecord4 == null ? stayInfo.location != null : !eventRecord4.equals(stayInfo.location)) {
            return false;
        }
        String str = this.sessionId;
        if (str == null ? stayInfo.sessionId != null : !str.equals(stayInfo.sessionId)) {
            return false;
        }
        String str2 = this.tenantId;
        if (str2 == null ? stayInfo.tenantId != null : !str2.equals(stayInfo.tenantId)) {
            return false;
        }
        String str3 = this.deviceId;
        if (str3 == null ? stayInfo.deviceId != null : !str3.equals(stayInfo.deviceId)) {
            return false;
        }
        String str4 = this.token;
        String str5 = stayInfo.token;
        if (str4 != null) {
            return str4.equals(str5);
        }
        if (str5 != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Geofence2 geofence2 = this.context;
        int hashCode = (geofence2 != null ? geofence2.hashCode() : 0) * 31;
        EventRecord4 eventRecord4 = this.location;
        int hashCode2 = (hashCode + (eventRecord4 != null ? eventRecord4.hashCode() : 0)) * 31;
        String str = this.sessionId;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.tenantId;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.deviceId;
        int hashCode5 = (hashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.token;
        return hashCode5 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    private StayInfo(Builder builder) {
        this.context = builder.context;
        this.location = builder.location;
        this.sessionId = builder.sessionId;
        this.tenantId = builder.tenantId;
        this.deviceId = builder.deviceId;
        this.token = builder.token;
    }

    public static class Builder {
        private String deviceId;
        private String tenantId;
        private Geofence2 context;
        private String sessionId;
        private String token;
        private EventRecord4 location;

        public Builder withDeviceId(String str) {
            this.deviceId = str;
            return this;
        }

        public Builder withContext(Geofence2 ctx) {
            this.context = ctx;
            return this;
        }

        public Builder withSessionId(String str) {
            this.sessionId = str;
            return this;
        }

        public Builder withTenantId(String str) {
            this.tenantId = str;
            return this;
        }

        public Builder withLocation(EventRecord4 metadata) {
            this.location = metadata;
            return this;
        }

        public Builder withToken(String str) {
            this.token = str;
            return this;
        }

        public StayInfo build() {
            return new StayInfo(this);
        }
    }
}
