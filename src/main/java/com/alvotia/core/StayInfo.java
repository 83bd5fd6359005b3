/*
 * An immutable value holding a Geofence2 context, an EventRecord4 location and four strings:
 * session, tenant, device and token. Instances are created only through the nested Builder, and
 * toBuilder gives a Builder preloaded with every field, so a changed copy can be made without
 * altering the original. equals and hashCode cover all six fields, and two nulls in the same field
 * count as equal.
 */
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

    /**
     * The field references are copied as they are, so the new builder shares the same Geofence2
     * and EventRecord4 objects rather than duplicates.
     */
    public Builder toBuilder() {
        return new Builder().withContext(this.context).withLocation(this.location).withTenantId(this.tenantId).withSessionId(this.sessionId).withDeviceId(this.deviceId).withToken(this.token);
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public Geofence2 getContext() {
        return this.context;
    }

    /**
     * Requires the exact same runtime class, so an instance never equals an object of a subclass.
     * The fields are compared in declaration order, and the first mismatch returns false.
     */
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
        String sessionId = this.sessionId;
        if (sessionId == null ? stayInfo.sessionId != null : !sessionId.equals(stayInfo.sessionId)) {
            return false;
        }
        String tenantId = this.tenantId;
        if (tenantId == null ? stayInfo.tenantId != null : !tenantId.equals(stayInfo.tenantId)) {
            return false;
        }
        String deviceId = this.deviceId;
        if (deviceId == null ? stayInfo.deviceId != null : !deviceId.equals(stayInfo.deviceId)) {
            return false;
        }
        // The token is compared last, and its result is returned directly: equal when both are
        // null or when equals holds.
        String token = this.token;
        String otherToken = stayInfo.token;
        if (token != null) {
            return token.equals(otherToken);
        }
        if (otherToken != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier scheme, with 0 for each null field. For example, if every field is
     * null the result is 0. If only the token has hash h, the result is h. If only the context has
     * hash c, the result is c times 31 to the fifth power, computed with int overflow. This keeps
     * equal objects with equal hashes.
     */
    @Override
    public int hashCode() {
        Geofence2 geofence2 = this.context;
        int hashCode = (geofence2 != null ? geofence2.hashCode() : 0) * 31;
        EventRecord4 eventRecord4 = this.location;
        int hashCode2 = (hashCode + (eventRecord4 != null ? eventRecord4.hashCode() : 0)) * 31;
        String sessionId = this.sessionId;
        int hashCode3 = (hashCode2 + (sessionId != null ? sessionId.hashCode() : 0)) * 31;
        String tenantId = this.tenantId;
        int hashCode4 = (hashCode3 + (tenantId != null ? tenantId.hashCode() : 0)) * 31;
        String deviceId = this.deviceId;
        int hashCode5 = (hashCode4 + (deviceId != null ? deviceId.hashCode() : 0)) * 31;
        String token = this.token;
        return hashCode5 + (token != null ? token.hashCode() : 0);
    }

    /**
     * Delegates to Object.toString, so the output shows only the class name and identity hash, not
     * the field values.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Reads the builder's fields once, when the object is built, so later changes to the builder
     * do not affect instances already built.
     */
    private StayInfo(Builder builder) {
        this.context = builder.context;
        this.location = builder.location;
        this.sessionId = builder.sessionId;
        this.tenantId = builder.tenantId;
        this.deviceId = builder.deviceId;
        this.token = builder.token;
    }

    /**
     * Every field starts null, so build() with no setter calls yields an instance whose fields are
     * all null. Each setter returns the same builder for chaining.
     */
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

        /**
         * Each call creates a new instance from the current builder values, so one builder can
         * produce several independent objects.
         */
        public StayInfo build() {
            return new StayInfo(this);
        }
    }
}
