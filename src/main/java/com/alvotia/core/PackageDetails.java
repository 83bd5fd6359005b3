package com.alvotia.core;

import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import java.util.List;

/**
 * What the SDK keeps of one installed package's PackageInfo.
 */
public class PackageDetails {
    private final String packageName;
    private final String versionName;
    private final long versionCode;
    private final long firstInstallTime;
    private final long lastUpdateTime;
    private final boolean systemApp;
    private final boolean debuggable;
    private final int targetSdkVersion;
    private final List<ActivityInfo> receivers;
    private final List<ServiceInfo> services;
    private final List<Signature> signatures;
    private final List<String> permissions;
    private final List<ActivityInfo> activities;
    private final String sharedUserId;
    private final Integer minSdkVersion;
    private final Bundle metaData;
    private final String processName;

    private PackageDetails(Builder builder) {
        this.packageName = builder.packageName;
        this.versionName = builder.versionName;
        this.versionCode = builder.versionCode;
        this.firstInstallTime = builder.firstInstallTime;
        this.lastUpdateTime = builder.lastUpdateTime;
        this.systemApp = builder.systemApp;
        this.debuggable = builder.debuggable;
        this.targetSdkVersion = builder.targetSdkVersion;
        this.receivers = builder.receivers;
        this.services = builder.services;
        this.signatures = builder.signatures;
        this.permissions = builder.permissions;
        this.activities = builder.activities;
        this.sharedUserId = builder.sharedUserId;
        this.minSdkVersion = builder.minSdkVersion;
        this.metaData = builder.metaData;
        this.processName = builder.processName;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public long getLongVersionCode() {
        return versionCode;
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public int getTargetSdkVersion() {
        return targetSdkVersion;
    }

    public List<ActivityInfo> getReceivers() {
        return receivers;
    }

    public List<ServiceInfo> getServices() {
        return services;
    }

    public List<Signature> getSignatures() {
        return signatures;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public List<ActivityInfo> getActivities() {
        return activities;
    }

    public String getSharedUserId() {
        return sharedUserId;
    }

    public Bundle getMetaData() {
        return metaData;
    }

    public String getProcessName() {
        return processName;
    }

    public static class Builder {
        private String packageName;
        private String versionName;
        private long versionCode;
        private long firstInstallTime;
        private long lastUpdateTime;
        private boolean systemApp;
        private boolean debuggable;
        private int targetSdkVersion;
        private List<ActivityInfo> receivers;
        private List<ServiceInfo> services;
        private List<Signature> signatures;
        private List<String> permissions;
        private List<ActivityInfo> activities;
        private String sharedUserId;
        private Integer minSdkVersion;
        private Bundle metaData;
        private String processName;

        public Builder setPackageName(String packageName) { this.packageName = packageName; return this; }

        public Builder setVersionName(String versionName) { this.versionName = versionName; return this; }

        public Builder setVersionCode(long versionCode) { this.versionCode = versionCode; return this; }

        public Builder setFirstInstallTime(long firstInstallTime) { this.firstInstallTime = firstInstallTime; return this; }

        public Builder setLastUpdateTime(long lastUpdateTime) { this.lastUpdateTime = lastUpdateTime; return this; }

        public Builder setSystemApp(boolean systemApp) { this.systemApp = systemApp; return this; }

        public Builder setDebuggable(boolean debuggable) { this.debuggable = debuggable; return this; }

        public Builder setTargetSdkVersion(int targetSdkVersion) { this.targetSdkVersion = targetSdkVersion; return this; }

        public Builder setReceivers(List<ActivityInfo> receivers) { this.receivers = receivers; return this; }

        public Builder setServices(List<ServiceInfo> services) { this.services = services; return this; }

        public Builder setSignatures(List<Signature> signatures) { this.signatures = signatures; return this; }

        public Builder setPermissions(List<String> permissions) { this.permissions = permissions; return this; }

        public Builder setActivities(List<ActivityInfo> activities) { this.activities = activities; return this; }

        public Builder setSharedUserId(String sharedUserId) { this.sharedUserId = sharedUserId; return this; }

        public Builder setMinSdkVersion(Integer minSdkVersion) { this.minSdkVersion = minSdkVersion; return this; }

        public Builder setMetaData(Bundle metaData) { this.metaData = metaData; return this; }

        public Builder setProcessName(String processName) { this.processName = processName; return this; }

        public PackageDetails build() {
            return new PackageDetails(this);
        }
    }
}
