/*
 * Holds a token, a device id and a session id that cannot change after construction, built through
 * the nested AuthContextBuilder. The private constructor copies the builder's values through its
 * static read methods. Equality and hashing compare all three strings, and null matches only null.
 */
package com.alvotia.core;

public class AuthContext {

    private final String token;
    private final String deviceId;
    private final String sessionId;

    /**
     * Copies the values at build time, so later builder calls do not affect a context already
     * built.
     */
    private AuthContext(AuthContextBuilder authContextBuilder) {
        token = AuthContextBuilder.readToken(authContextBuilder);
        deviceId = AuthContextBuilder.readDeviceId(authContextBuilder);
        sessionId = AuthContextBuilder.readSessionId(authContextBuilder);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AuthContext that = (AuthContext) o;

        if (token != null ? !token.equals(that.token) : that.token != null) return false;
        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null)
            return false;
        return sessionId != null ? sessionId.equals(that.sessionId) : that.sessionId == null;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31, counting null as 0; with only token set to
        // hash h the result is 961 * h.
        int result = token != null ? token.hashCode() : 0;
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Falls through to Object, which prints the class name and this value-based hash in hex,
        // not the field values.
        return super.toString();
    }

    /**
     * Mutable and reusable; any field never set stays null in the built context.
     */
    public static class AuthContextBuilder {

        private String token;
        private String deviceId;
        private String sessionId;

        public AuthContextBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public AuthContextBuilder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public AuthContextBuilder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public AuthContext build() {
            return new AuthContext(this);
        }

        public static String readToken(AuthContextBuilder authContextBuilder) {
            return authContextBuilder.token;
        }

        public static String readDeviceId(AuthContextBuilder authContextBuilder) {
            return authContextBuilder.deviceId;
        }

        public static String readSessionId(AuthContextBuilder authContextBuilder) {
            return authContextBuilder.sessionId;
        }

    }
}
