package com.alvotia.core;

/**
 * The ids a TrackedEvent carries (session, tenant, device, token), built from the event's owner,
 * source, label and name.
 */
public class SessionInfo {
    private final String sessionId;
    private final String tenantId;
    private final String deviceId;
    private final String token;

    private SessionInfo(Builder builder) {
        sessionId = builder.sessionId;
        tenantId = builder.tenantId;
        deviceId = builder.deviceId;
        token = builder.token;
    }

    public Builder toBuilder() {
        return new Builder().withSessionId(sessionId).withTenantId(tenantId).withDeviceId(deviceId).withToken(token);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionInfo)) return false;
        SessionInfo that = (SessionInfo) o;
        return java.util.Objects.equals(sessionId, that.sessionId) && java.util.Objects.equals(tenantId, that.tenantId)
                && java.util.Objects.equals(deviceId, that.deviceId) && java.util.Objects.equals(token, that.token);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sessionId, tenantId, deviceId, token);
    }

    public static class Builder {
        private String sessionId;
        private String tenantId;
        private String deviceId;
        private String token;

        public Builder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder withTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder withToken(String token) {
            this.token = token;
            return this;
        }

        public SessionInfo build() {
            return new SessionInfo(this);
        }
    }
}
