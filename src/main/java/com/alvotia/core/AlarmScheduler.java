package com.alvotia.core;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import java.io.File;
import java.util.List;
import java.util.Set;

public interface AlarmScheduler {
    String getInstallerPackageOrNull(String packageName);

    boolean isInstalledAndAllowed(String packageName);

    void setListener(PreferenceStore listener);

    String getOwnInstallerPackage() throws Throwable;

    PackageDetails getOwnPackageInfo(boolean includeAppInfo);

    String getInstallerPackage(String packageName) throws Throwable;

    List<String> getComponentNames();

    boolean isPackageInstalled(String packageName);

    Set<String> getInstalledPackageNames(boolean ignoreDebug);

    PackageDetails getOwnPackageInfoSafe();

    String getOwnSigningHash();

    InstallSource getOwnInstallSource() throws Throwable;

    Long getOwnVersionCode();

    Long getOwnVersionCodeOrNull();

    String getSystemSigningHash();

    byte[] getOwnSigningCertificate();

    Bundle getOwnMetaData();

    boolean canQueryAllPackages();

    String getOwnClassName();

    PackageDetails getPackageInfoOrNull(String packageName, int flags);

    List<String> getPackagesRequestingPermission(String permission);

    PackageDetails getPackageInfoWithSigners(String packageName, int flags, boolean includeAppInfo);

    File getStorageFile();

    Intent getLaunchIntent();

    Boolean hasSigningCertificate(byte[] signatureRaw);

    String getOwnSigningHashCached();

    String[] getRequestedPermissions();

    Boolean hasSystemFeature(String featureName);

    Boolean hasWifiRtt();

    boolean hasRunningService(Class<? extends Service> serviceClass);

    Integer getPackageSource2();

    boolean canResolveIntent(Intent intent);

    Set<String> getInstalledPackageNamesFiltered(boolean ignoreDebug, boolean ignoreAlvotia);

    List<PackageDetails> getInstalledPackagesFiltered(boolean ignoreDebug);

    List<PackageDetails> getInstalledPackagesWithFlags(boolean ignoreDebug, boolean ignoreAlvotia, int flags);

    List<PackageDetails> getInstalledPackagesWithSigners(boolean ignoreDebug, boolean ignoreAlvotia, int flags, boolean includeAppInfo);

    boolean hasPermissionProtectionNormal(String permissionName);

    void setComponentEnabled(boolean enabled, Class<?> clazz);

    String getSigningHash(PackageDetails packageDetails);

    void requestChecksums(ResultCallback callback);
}
