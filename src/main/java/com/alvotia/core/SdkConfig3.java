/*
 * Holds an immutable snapshot of SDK settings: nine boolean switches, a tag set, an int version
 * code, and nullable strings and numbers. Instances are built only through the nested
 * SdkConfigBuilder, because the constructor is private. The builder collects values through
 * chained setters, and build() passes the builder to the constructor, which reads each field back
 * through the builder's static accessors. toBuilder() goes the other way, seeding a new builder
 * with every current value. equals and hashCode cover all nineteen fields, so two configs built
 * from the same inputs compare equal.
 */
package com.alvotia.core;

import java.util.Set;

public class SdkConfig3 {
    /**
     * The private constructor sets each final field once; values never set on the builder arrive
     * here as false, 0 or null.
     */
    private final boolean visitsEnabledByDefault;
    private final boolean screenTrackingEnabled;
    private final boolean logEnabled;
    private final boolean privacyConsentRequired;
    private final boolean backgroundWakeupEnabled;
    private final boolean installedAppsEnabled;
    private final boolean debugMode;
    private final boolean analyticsEnabled;
    private final boolean foregroundOnly;
    /**
     * The Set reference is stored as given, with no copy made here or in the builder, so a later
     * change to the caller's set also changes what getTags, equals and hashCode see.
     */
    private final Set<String> tags;
    private final int sdkVersionCode;
    private final String appId;
    private final String sessionId;
    /**
     * Boxed Integer and Long fields may be null. In equals, null is distinct from zero, even
     * though both contribute 0 to hashCode.
     */
    private final Integer retryCount;
    private final Integer batchSize;
    private final Integer pollIntervalSec;
    private final Long timestamp;
    private final String endpoint;
    private final String region;

    public String getEndpoint() {
        return endpoint;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Boxed getters such as this one may return null, so unboxing the result into an int throws
     * NullPointerException when the value was never set.
     */
    public Integer getRetryCount() {
        return retryCount;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isBackgroundWakeupEnabled() {
        return backgroundWakeupEnabled;
    }

    public Set<String> getTags() {
        return tags;
    }

    public Integer getPollIntervalSec() {
        return pollIntervalSec;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Returns a new builder preloaded with all nineteen values, so a modified copy can be made
     * with, for example, config.toBuilder().setLogEnabled(true).build(). The original stays as it
     * is because its fields are final, though both configs hold the same tags Set.
     */
    public SdkConfigBuilder toBuilder() {
        return new SdkConfigBuilder()
                .setVisitsEnabledByDefault(visitsEnabledByDefault)
                .setScreenTrackingEnabled(screenTrackingEnabled)
                .setLogEnabled(logEnabled)
                .setPrivacyConsentRequired(privacyConsentRequired)
                .setBackgroundWakeupEnabled(backgroundWakeupEnabled)
                .setInstalledAppsEnabled(installedAppsEnabled)
                .setDebugMode(debugMode)
                .setAnalyticsEnabled(analyticsEnabled)
                .setForegroundOnly(foregroundOnly)
                .setTags(tags)
                .setSdkVersionCode(sdkVersionCode)
                .setAppId(appId)
                .setSessionId(sessionId)
                .setRetryCount(retryCount)
                .setBatchSize(batchSize)
                .setPollIntervalSec(pollIntervalSec)
                .setTimestamp(timestamp)
                .setEndpoint(endpoint)
                .setRegion(region);
    }

    public String getSessionId() {
        return sessionId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Integer getBatchSize() {
        return batchSize;
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public boolean isInstalledAppsEnabled() {
        return installedAppsEnabled;
    }

    public boolean isPrivacyConsentRequired() {
        return privacyConsentRequired;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isScreenTrackingEnabled() {
        return screenTrackingEnabled;
    }

    public boolean isForegroundOnly() {
        return foregroundOnly;
    }

    public boolean isVisitsEnabledByDefault() {
        return visitsEnabledByDefault;
    }

    /**
     * Returns 0 when setSdkVersionCode was never called on the builder.
     */
    public int getSdkVersionCode() {
        return sdkVersionCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument or a different runtime class is rejected before any field is read, so
        // the cast below cannot fail.
        if (o == null || getClass() != o.getClass()) return false;

        SdkConfig3 that = (SdkConfig3) o;

        // Primitive booleans are checked first, then sdkVersionCode, then the object fields; the
        // first mismatch returns false at once.
        if (visitsEnabledByDefault != that.visitsEnabledByDefault) {
            return false;
        }
        if (screenTrackingEnabled != that.screenTrackingEnabled) {
            return false;
        }
        if (logEnabled != that.logEnabled) {
            return false;
        }
        if (privacyConsentRequired != that.privacyConsentRequired) {
            return false;
        }
        if (backgroundWakeupEnabled != that.backgroundWakeupEnabled) {
            return false;
        }
        if (installedAppsEnabled != that.installedAppsEnabled) {
            return false;
        }
        if (debugMode != that.debugMode) {
            return false;
        }
        if (analyticsEnabled != that.analyticsEnabled) {
            return false;
        }
        if (foregroundOnly != that.foregroundOnly) {
            return false;
        }
        if (sdkVersionCode != that.sdkVersionCode) {
            return false;
        }
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null) {
            return false;
        }
        if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
            return false;
        }
        if (appId != null ? !appId.equals(that.appId) : that.appId != null) {
            return false;
        }
        if (retryCount != null ? !retryCount.equals(that.retryCount) : that.retryCount != null) {
            return false;
        }
        if (batchSize != null ? !batchSize.equals(that.batchSize) : that.batchSize != null) {
            return false;
        }
        if (pollIntervalSec != null ? !pollIntervalSec.equals(that.pollIntervalSec) : that.pollIntervalSec != null) {
            return false;
        }
        if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null) {
            return false;
        }
        if (endpoint != null ? !endpoint.equals(that.endpoint) : that.endpoint != null) {
            return false;
        }
        // The last comparison returns its own result: true only when both regions are null or
        // equal strings, after all eighteen earlier fields have matched.
        return region != null ? region.equals(that.region) : that.region == null;
    }

    @Override
    public int hashCode() {
        int result = sessionId != null ? sessionId.hashCode() : 0;
        result = 31 * result + (visitsEnabledByDefault ? 1 : 0);
        result = 31 * result + (screenTrackingEnabled ? 1 : 0);
        result = 31 * result + (logEnabled ? 1 : 0);
        result = 31 * result + (privacyConsentRequired ? 1 : 0);
        result = 31 * result + (backgroundWakeupEnabled ? 1 : 0);
        result = 31 * result + (installedAppsEnabled ? 1 : 0);
        result = 31 * result + (debugMode ? 1 : 0);
        result = 31 * result + (analyticsEnabled ? 1 : 0);
        result = 31 * result + (foregroundOnly ? 1 : 0);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + sdkVersionCode;
        result = 31 * result + (appId != null ? appId.hashCode() : 0);
        result = 31 * result + (retryCount != null ? retryCount.hashCode() : 0);
        result = 31 * result + (batchSize != null ? batchSize.hashCode() : 0);
        result = 31 * result + (pollIntervalSec != null ? pollIntervalSec.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + (endpoint != null ? endpoint.hashCode() : 0);
        result = 31 * result + (region != null ? region.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Copies each value once through the builder's static accessors. Later setter calls on the
     * same builder do not reach this instance, except through the shared tags Set.
     */
    private SdkConfig3(SdkConfigBuilder builder) {
        visitsEnabledByDefault = SdkConfigBuilder.isVisitsEnabledByDefault(builder);
        screenTrackingEnabled = SdkConfigBuilder.isScreenTrackingEnabled(builder);
        logEnabled = SdkConfigBuilder.isLogEnabled(builder);
        privacyConsentRequired = SdkConfigBuilder.isPrivacyConsentRequired(builder);
        backgroundWakeupEnabled = SdkConfigBuilder.isBackgroundWakeupEnabled(builder);
        installedAppsEnabled = SdkConfigBuilder.isInstalledAppsEnabled(builder);
        debugMode = SdkConfigBuilder.isDebugMode(builder);
        analyticsEnabled = SdkConfigBuilder.isAnalyticsEnabled(builder);
        foregroundOnly = SdkConfigBuilder.isForegroundOnly(builder);
        tags = SdkConfigBuilder.getTags(builder);
        sdkVersionCode = SdkConfigBuilder.getSdkVersionCode(builder);
        appId = SdkConfigBuilder.getAppId(builder);
        sessionId = SdkConfigBuilder.getSessionId(builder);
        retryCount = SdkConfigBuilder.getRetryCount(builder);
        batchSize = SdkConfigBuilder.getBatchSize(builder);
        pollIntervalSec = SdkConfigBuilder.getPollIntervalSec(builder);
        timestamp = SdkConfigBuilder.getTimestamp(builder);
        endpoint = SdkConfigBuilder.getEndpoint(builder);
        region = SdkConfigBuilder.getRegion(builder);
    }

    /**
     * Mutable, chainable collector of the nineteen config values. Its fields start at Java
     * defaults (false, 0, null), and anything left unset has that value in the built config. It
     * has no synchronization and can be reused: each build() call copies its current values into a
     * new SdkConfig3.
     */
    public static class SdkConfigBuilder {
        private boolean visitsEnabledByDefault;
        private boolean screenTrackingEnabled;
        private boolean logEnabled;
        private boolean privacyConsentRequired;
        private boolean backgroundWakeupEnabled;
        private boolean installedAppsEnabled;
        private boolean debugMode;
        private boolean analyticsEnabled;
        private boolean foregroundOnly;
        private Set<String> tags;
        private int sdkVersionCode;
        private String appId;
        private String sessionId;
        private Integer retryCount;
        private Integer batchSize;
        private Integer pollIntervalSec;
        private Long timestamp;
        private String endpoint;
        private String region;

        /**
         * These static accessors read a given builder's fields for the SdkConfig3 constructor and
         * return the stored values as they are, including null for unset objects.
         */
        public static String getSessionId(SdkConfigBuilder builder) {
            return builder.sessionId;
        }

        public static String getAppId(SdkConfigBuilder builder) {
            return builder.appId;
        }

        public static boolean isVisitsEnabledByDefault(SdkConfigBuilder builder) {
            return builder.visitsEnabledByDefault;
        }

        public static Set getTags(SdkConfigBuilder builder) {
            return builder.tags;
        }

        public static boolean isBackgroundWakeupEnabled(SdkConfigBuilder builder) {
            return builder.backgroundWakeupEnabled;
        }

        public static int getSdkVersionCode(SdkConfigBuilder builder) {
            return builder.sdkVersionCode;
        }

        public static Integer getBatchSize(SdkConfigBuilder builder) {
            return builder.batchSize;
        }

        public static Long getTimestamp(SdkConfigBuilder builder) {
            return builder.timestamp;
        }

        public static Integer getRetryCount(SdkConfigBuilder builder) {
            return builder.retryCount;
        }

        public static boolean isScreenTrackingEnabled(SdkConfigBuilder builder) {
            return builder.screenTrackingEnabled;
        }

        public static Integer getPollIntervalSec(SdkConfigBuilder builder) {
            return builder.pollIntervalSec;
        }

        public static boolean isDebugMode(SdkConfigBuilder builder) {
            return builder.debugMode;
        }

        public static boolean isPrivacyConsentRequired(SdkConfigBuilder builder) {
            return builder.privacyConsentRequired;
        }

        public static String getRegion(SdkConfigBuilder builder) {
            return builder.region;
        }

        public static boolean isInstalledAppsEnabled(SdkConfigBuilder builder) {
            return builder.installedAppsEnabled;
        }

        public static boolean isAnalyticsEnabled(SdkConfigBuilder builder) {
            return builder.analyticsEnabled;
        }

        public static boolean isLogEnabled(SdkConfigBuilder builder) {
            return builder.logEnabled;
        }

        public static boolean isForegroundOnly(SdkConfigBuilder builder) {
            return builder.foregroundOnly;
        }

        public static String getEndpoint(SdkConfigBuilder builder) {
            return builder.endpoint;
        }

        /**
         * Each setter stores its argument and returns this, so calls chain and the last call for a
         * field wins; no setter checks its input.
         */
        public SdkConfigBuilder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public SdkConfigBuilder setBackgroundWakeupEnabled(boolean backgroundWakeupEnabled) {
            this.backgroundWakeupEnabled = backgroundWakeupEnabled;
            return this;
        }

        public SdkConfigBuilder setPrivacyConsentRequired(boolean privacyConsentRequired) {
            this.privacyConsentRequired = privacyConsentRequired;
            return this;
        }

        public SdkConfigBuilder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public SdkConfigBuilder setVisitsEnabledByDefault(boolean visitsEnabledByDefault) {
            this.visitsEnabledByDefault = visitsEnabledByDefault;
            return this;
        }

        public SdkConfigBuilder setScreenTrackingEnabled(boolean screenTrackingEnabled) {
            this.screenTrackingEnabled = screenTrackingEnabled;
            return this;
        }

        public SdkConfigBuilder setAnalyticsEnabled(boolean analyticsEnabled) {
            this.analyticsEnabled = analyticsEnabled;
            return this;
        }

        public SdkConfigBuilder setForegroundOnly(boolean foregroundOnly) {
            this.foregroundOnly = foregroundOnly;
            return this;
        }

        public SdkConfigBuilder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public SdkConfigBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * Keeps the given Set reference itself. null is accepted and makes getTags return null.
         */
        public SdkConfigBuilder setTags(Set<String> tags) {
            this.tags = tags;
            return this;
        }

        public SdkConfigBuilder setInstalledAppsEnabled(boolean installedAppsEnabled) {
            this.installedAppsEnabled = installedAppsEnabled;
            return this;
        }

        /**
         * Accepts null and any int, including zero or negative values, because nothing here
         * range-checks it.
         */
        public SdkConfigBuilder setPollIntervalSec(Integer pollIntervalSec) {
            this.pollIntervalSec = pollIntervalSec;
            return this;
        }

        /**
         * A primitive int, so unlike the boxed numeric settings it cannot be null and defaults to
         * 0 when never set.
         */
        public SdkConfigBuilder setSdkVersionCode(int sdkVersionCode) {
            this.sdkVersionCode = sdkVersionCode;
            return this;
        }

        public SdkConfigBuilder setBatchSize(Integer batchSize) {
            this.batchSize = batchSize;
            return this;
        }

        public SdkConfigBuilder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public SdkConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public SdkConfigBuilder setRetryCount(Integer retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        /**
         * Stored as a nullable Long; a null here stays null in the config and compares unequal to
         * a config holding 0L.
         */
        public SdkConfigBuilder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Returns a new SdkConfig3 on every call, so two builds with no changes in between give
         * distinct but equal objects with the same hashCode.
         */
        public SdkConfig3 build() {
            return new SdkConfig3(this);
        }
    }
}
