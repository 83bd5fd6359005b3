package com.alvotia.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppInfoCollector implements AppInfoSource {

    private static final boolean DEBUG = false;
    private static final String ANDROID_PACKAGE = "android";
    public static final int UNSET = -1;
    public static final int PACKAGE_FLAGS = 0x1047;
    private final AlarmScheduler packageRepository;
    private Signature cachedSignature;
    private Long cachedCommonVersion;
    private final AccessibilityServiceSource2 accessibilitySource;
    private final boolean useBulkQuery;
    private final InstalledAppsConfig featureFlags;
    private static final String PERMISSION_PREFIX = "android.permission.";

    public AppInfoCollector(AlarmScheduler source,
                            AccessibilityServiceSource2 accessibilitySource,
                            PreferenceStore settings,
                            InstalledAppsConfig featureFlags) {
        this.packageRepository = source;
        this.accessibilitySource = accessibilitySource;
        this.featureFlags = featureFlags;
        this.useBulkQuery = settings.getBoolean(StringConstants6.constant024, false);
    }

    public boolean hasNotificationListenerService(PackageDetails info) {
        if (info == null || info.getServices() == null) return false;
        for (ServiceInfo service : info.getServices()) {
            if ("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE".equals(service.permission)) return true;
        }
        return false;
    }

    public boolean hasForegroundService(PackageDetails info) {
        if (Build.VERSION.SDK_INT < 29 || info == null || info.getServices() == null) {
            return false;
        }
        for (ServiceInfo service : info.getServices()) {
            if (service.getForegroundServiceType() == 32) return true;
        }
        return false;
    }

    @Override
    public List<SdkConfig3> buildAppInfoList() {
        List<PackageDetails> allInfo = getInstalledPackages();
        List<AccessibilityServiceInfo> enabledServices = null;
        List<AccessibilityServiceInfo> installedServices = null;

        if (featureFlags.isFlagSet()) {
            enabledServices = accessibilitySource.getEnabledServices();
            installedServices = accessibilitySource.getInstalledServices();
        }

        long commonVersion = getCommonVersion(allInfo);
        Signature platformSignature = getPlatformSignature();

        List<SdkConfig3> appInfos = null;
        if (allInfo != null) {
            appInfos = new ArrayList<>();
            for (PackageDetails info : allInfo) {
                SdkConfig3 appInfo = buildAppInfo(info, enabledServices,
                        installedServices, commonVersion, platformSignature);
                appInfos.add(appInfo);
            }
        }
        return appInfos;
    }

    public boolean hasDeviceAdminReceiver(PackageDetails info) {
        if (info == null || info.getReceivers() == null) return false;
        for (ActivityInfo receiver : info.getReceivers()) {
            if ("android.permission.BIND_DEVICE_ADMIN".equals(receiver.permission)) return true;
        }
        return false;
    }

    public List<PackageDetails> getInstalledPackages() {
        if (useBulkQuery) {
            Set<String> packages = packageRepository.listPackageNames(true, true);
            if (packages != null) {
                List<PackageDetails> packageInfos = new ArrayList<>();
                for (String packageName : packages) {
                    PackageDetails packageInfo = packageRepository
                            .getPackageInfo(packageName, PACKAGE_FLAGS, true);
                    if (packageInfo != null) packageInfos.add(packageInfo);
                }
                return packageInfos;
            }
            return null;
        } else {
            return packageRepository.listPackages(true, true, PACKAGE_FLAGS, true);
        }
    }

    private Signature getPlatformSignature() {
        if (cachedSignature != null) return cachedSignature;
        PackageDetails packageDetails = packageRepository.getPackageInfo(ANDROID_PACKAGE, PackageManager.GET_SIGNATURES);
        if (packageDetails != null) {
            List<Signature> signatures = packageDetails.getSignatures();
            cachedSignature = (signatures != null && !signatures.isEmpty()) ? signatures.get(0) : null;
        }
        return cachedSignature;
    }

    public boolean hasAccessibilityService(PackageDetails info) {
        if (info == null || info.getServices() == null) return false;
        for (ServiceInfo service : info.getServices()) {
            if ("android.permission.BIND_ACCESSIBILITY_SERVICE".equals(service.permission)) return true;
        }
        return false;
    }

    private SdkConfig3 buildAppInfo(PackageDetails info,
                                    List<AccessibilityServiceInfo> enabledServices,
                                    List<AccessibilityServiceInfo> installedServices,
                                    long commonVersion,
                                    Signature platformSignature) {

        return new SdkConfig3.SdkConfigBuilder()
                .setSessionId(info.getPackageName())
                .setAppId(packageRepository.getAppLabel(info.getPackageName()))
                .setTags(getRequestedPermissions(info))
                .setSdkVersionCode(info.getTargetSdkVersion())
                .setPrivacyConsentRequired(hasAccessibilityService(info))
                .setBackgroundWakeupEnabled(isInAccessibilityList(info, enabledServices))
                .setInstalledAppsEnabled(isInAccessibilityList(info, installedServices))
                .setDebugMode(hasForegroundService(info))
                .setAnalyticsEnabled(hasNotificationListenerService(info))
                .setLatestVersion(hasLatestVersion(info, commonVersion))
                .setForegroundOnly(hasDeviceAdminReceiver(info))
                .setLogEnabled(info.isDebuggable())
                .setScreenTrackingEnabled(hasMatchingSignature(info, platformSignature))
                .setRetryCount(info.getActivities() != null ? info.getActivities().size() : null)
                .setBatchSize(info.getServices() != null ? info.getServices().size() : null)
                .setPollIntervalSec(info.getReceivers() != null ? info.getReceivers().size() : null)
                .setEndpoint(info.getSharedUserId())
                .setRegion(packageRepository.getInstallerName(info))
                .setAppId(FileUtils.getFileSize(info.getProcessName()))
                .build();
    }

    public boolean hasMatchingSignature(PackageDetails info, Signature referenceSignature) {
        boolean matches = false;
        if (info != null && info.getSignatures() != null && referenceSignature != null) {
            List<Signature> signatures = info.getSignatures();
            Signature packageSignature = (signatures != null && !signatures.isEmpty()) ? signatures.get(0) : null;
            if (packageSignature != null && packageSignature.equals(referenceSignature)) {
                matches = true;
            }
        }
        return matches;
    }

    private boolean hasLatestVersion(PackageDetails info, long latestVersion) {
        return info != null && info.getFirstInstallTime() == latestVersion;
    }

    public Set<String> getRequestedPermissions(PackageDetails info) {
        if (info == null || info.getPermissions() == null) return null;

        Set<String> permissions = new HashSet<>();
        for (String permission : info.getPermissions()) {
            if (permission.startsWith(PERMISSION_PREFIX) &&
                    packageRepository.isPermissionGranted(permission)) {
                permissions.add(permission);
            }
        }
        return permissions;
    }

    public boolean isInAccessibilityList(
            PackageDetails info, List<AccessibilityServiceInfo> accessibilityServiceInfo) {
        if (info != null && accessibilityServiceInfo != null) {
            for (AccessibilityServiceInfo serviceInfo: accessibilityServiceInfo) {
                ResolveInfo resolveInfo = serviceInfo.getResolveInfo();
                String extractedPkgName = null;
                try {
                    extractedPkgName = serviceInfo.getResolveInfo().serviceInfo.packageName;
                } catch (Throwable ignored) { }
                String pkgName = info.getPackageName();
                if (pkgName != null && resolveInfo != null && pkgName.equals(extractedPkgName)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Earliest first install time, if shared by at least two packages; otherwise UNSET.
    public long getCommonVersion(List<PackageDetails> details) {
        if (this.cachedCommonVersion != null) {
            return cachedCommonVersion;
        }
        if (details == null) {
            return UNSET;
        }
        List<PackageDetails> sortedDetails = new ArrayList<>(details);
        Collections.sort(sortedDetails, new Comparator<PackageDetails>() {
            @Override
            public int compare(PackageDetails info1, PackageDetails info2) {
                return Long.valueOf(info1.getFirstInstallTime()).compareTo(
                        info2.getFirstInstallTime());
            }
        });
        int matchingVersionCount = 0;
        long lastVersion = UNSET;
        for (PackageDetails info: sortedDetails) {
            if (lastVersion == UNSET) {
                lastVersion = info.getFirstInstallTime();
            } else if (lastVersion != info.getFirstInstallTime() || matchingVersionCount >= 2) {
                break;
            }
            matchingVersionCount++;
        }
        long commonVersion = matchingVersionCount > 1? lastVersion : UNSET;
        this.cachedCommonVersion = commonVersion;
        return commonVersion;
    }
}
