package com.alvotia;

/**
 * The settings the SDK is started with: the app id and the features switched on by default.
 */
public class AlvotiaOptions {
    private final String appId;
    private final boolean visitsEnabledByDefault;
    private final boolean screenTrackingEnabled;
    private final boolean privacyConsentRequired;
    private final boolean logEnabled;
    private final boolean backgroundWakeupEnabled;
    private final boolean installedAppsCollectionEnabled;

    private AlvotiaOptions(Builder builder) {
        this.appId = builder.appId;
        this.visitsEnabledByDefault = builder.visitsEnabledByDefault;
        this.screenTrackingEnabled = builder.screenTrackingEnabled;
        this.privacyConsentRequired = builder.privacyConsentRequired;
        this.logEnabled = builder.logEnabled;
        this.backgroundWakeupEnabled = builder.backgroundWakeupEnabled;
        this.installedAppsCollectionEnabled = builder.installedAppsCollectionEnabled;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isVisitsEnabledByDefault() {
        return visitsEnabledByDefault;
    }

    public boolean isScreenTrackingEnabled() {
        return screenTrackingEnabled;
    }

    public boolean isPrivacyConsentRequired() {
        return privacyConsentRequired;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isBackgroundWakeupEnabled() {
        return backgroundWakeupEnabled;
    }

    public boolean isInstalledAppsCollectionEnabled() {
        return installedAppsCollectionEnabled;
    }

    public static class Builder {
        private String appId;
        private boolean visitsEnabledByDefault;
        private boolean screenTrackingEnabled;
        private boolean privacyConsentRequired;
        private boolean logEnabled;
        private boolean backgroundWakeupEnabled;
        private boolean installedAppsCollectionEnabled;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder visitsEnabledByDefault(boolean enabled) {
            this.visitsEnabledByDefault = enabled;
            return this;
        }

        public Builder screenTrackingEnabled(boolean enabled) {
            this.screenTrackingEnabled = enabled;
            return this;
        }

        public Builder privacyConsentRequired(boolean required) {
            this.privacyConsentRequired = required;
            return this;
        }

        public Builder logEnabled(boolean enabled) {
            this.logEnabled = enabled;
            return this;
        }

        public Builder backgroundWakeupEnabled(boolean enabled) {
            this.backgroundWakeupEnabled = enabled;
            return this;
        }

        public Builder installedAppsCollectionEnabled(boolean enabled) {
            this.installedAppsCollectionEnabled = enabled;
            return this;
        }

        public AlvotiaOptions build() {
            return new AlvotiaOptions(this);
        }
    }
}
