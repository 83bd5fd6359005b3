/*
 * Builds a DeviceInfo3 request snapshot by filling its fields from injected providers, static
 * helpers and Android system services. buildRequestParams creates the object and passes it to
 * populateParams, which calls the setters in a fixed order. setAllowedPermissions reads the list
 * that setInstalledPackages writes, so that pair must keep its order. The brand hash, the
 * telephony values and the network type are filled only when ConsentManager.isCompleted() is true
 * and the caller asked for sensitive data.
 */
package com.alvotia.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class UserRequestParamsProvider implements RequestFactoryHolder {
    private final String sdkKey;
    private final TimestampStore appInfoProvider;
    private final DeviceInfoProvider deviceInfoProvider;
    private final ConsentManager systemInfoProvider;
    private final PermissionChecker2 permissionChecker;
    private final AlarmScheduler packageProvider;

    private UserRequestParamsProvider(Builder builder) {
        // Stores the Context globally through AppContext, and every later method reads it back
        // from there.
        AppContext.setContext(Builder.getContext(builder));

        this.sdkKey = Builder.getSdkKey(builder);
        this.appInfoProvider = Builder.getAppInfoProvider(builder);
        this.deviceInfoProvider = Builder.getDeviceInfoProvider(builder);
        this.systemInfoProvider = Builder.getSystemInfoProvider(builder);
        this.permissionChecker = Builder.getPermissionChecker(builder);
        this.packageProvider = Builder.getPackageProvider(builder);
    }

    /**
     * Retrieves the request params.
     */
    @Override
    public DeviceInfo3 buildRequestParams(boolean collectSensitiveData) {
        // The guard call runs before the object is created or any provider is queried.
        SdkUtils.failIfMainThread("Get UserRequestParams");
        DeviceInfo3 userRequestParams = new DeviceInfo3();
        populateParams(userRequestParams, AppContext.getContext(), collectSensitiveData);

        return userRequestParams;
    }

    /**
     * Stores SIM countries in accounts, network countries in wifiSsids, SIM operator names in
     * installedApps and network operator names in permissions. Readers of DeviceInfo3 must use
     * those fields accordingly.
     */
    private void setTelephonyInfo(DeviceInfo3 deviceInfo3, Context context){
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);

        deviceInfo3.accounts = DeviceUtils.getSimCountries(telephonyManager);
        deviceInfo3.wifiSsids = DeviceUtils.getNetworkCountries(telephonyManager);
        deviceInfo3.installedApps = DeviceUtils.getSimOperatorNames(telephonyManager);
        deviceInfo3.permissions = DeviceUtils.getNetworkOperatorNames(telephonyManager);
    }

    private void setAppId(DeviceInfo3 deviceInfo3) {
        deviceInfo3.packageName = appInfoProvider.getLastEventId();
    }

    /**
     * deviceModel receives a fixed version string and batteryLevel receives
     * SdkConstants.VERSION_CODE, so neither depends on the device.
     */
    private void setSdkVersion(DeviceInfo3 deviceInfo3) {
        deviceInfo3.deviceModel = "6.33.1";
        deviceInfo3.batteryLevel = SdkConstants.VERSION_CODE;
    }

    private void setSystemInfo(DeviceInfo3 deviceInfo3) {
        deviceInfo3.serial = systemInfoProvider.getStatusName();
        deviceInfo3.location = systemInfoProvider.getState();
    }

    /**
     * sdkLevel holds the current hour of day, so two calls an hour apart can differ.
     */
    private void setRuntimeInfo(DeviceInfo3 deviceInfo3) {
        deviceInfo3.sdkLevel = TimeUtils.currentHourOfDay();
    }

    private void setPackageName(DeviceInfo3 deviceInfo3, Context context) {
        deviceInfo3.appVersion = context.getPackageName();
    }

    /**
     * brand is set only with completed consent and the sensitive-data flag, while deviceId and
     * manufacturer (the SDK key) are always set. rooted is false before consent is completed,
     * whatever DeviceUtils.isNotRestricted reports.
     */
    private void setDeviceIdentifiers(DeviceInfo3 target, Context context, boolean shouldCollectPii) {
        if (systemInfoProvider.isCompleted() && shouldCollectPii) {
            target.brand = DeviceUtils.getHash(context);
        }
        target.deviceId = DeviceUtils.getOrCreateId(context);
        target.manufacturer = sdkKey;
        target.rooted = DeviceUtils.isNotRestricted(context) && systemInfoProvider.isCompleted();
    }

    /**
     * carrierName gets the numeric network type as a string, and osVersion gets the subtype only
     * for TYPE_MOBILE. Without a connected or connecting network, both fields keep their prior
     * values.
     */
    private void setNetworkInfo(DeviceInfo3 deviceInfo3, Context context) {
        NetworkInfo activeNetworkInfo = NetworkChecker.getActiveNetworkInfo2(context);

        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            deviceInfo3.carrierName = String.valueOf(activeNetworkInfo.getType());

            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                deviceInfo3.osVersion = String.valueOf(activeNetworkInfo.getSubtype());
            }
        }
    }

    private void setPlatformInfo(DeviceInfo3 deviceInfo3) {
        deviceInfo3.locale = DeviceUtils.CONSTANT_ONE;
        deviceInfo3.screenDensity = DeviceUtils.SDK_VERSION;
    }

    /**
     * Only brightness comes from an injected provider, the density from DeviceInfoProvider. The
     * other three fields are static DeviceUtils values.
     */
    private void setHardwareInfo(DeviceInfo3 hardwareInfo) {
        hardwareInfo.timezone = DeviceUtils.CONSTANT_TWO;
        hardwareInfo.hardware = DeviceUtils.CONSTANT_THREE;
        hardwareInfo.sensorTypes = DeviceUtils.CONSTANT_FOUR;
        hardwareInfo.brightness = deviceInfoProvider.getDensity();
    }

    /**
     * Replaces features with a new list of the names returned by
     * AlarmScheduler.getRequestedPermissions, so a null array leaves an empty list rather than
     * null.
     */
    private void setInstalledPackages(DeviceInfo3 target) {
        String[] packageNames = packageProvider.getRequestedPermissions();
        target.setFeatures(new ArrayList<String>());
        if (packageNames != null) {
            Collections.addAll(target.getFeatures(), packageNames);
        }
    }

    private void setComponentInfo(DeviceInfo3 target) {
        target.setTags(SdkRegistry.getInstance().getDescriptorNames());
    }

    private void setAppInfo(DeviceInfo3 target) {
        target.timestamp = appInfoProvider.getLastEventTimestamp();
    }

    /**
     * Keeps in excludedApps each name in features for which hasPermission returns true. For
     * example, features [CAMERA, INTERNET] with only INTERNET granted gives {INTERNET}.
     */
    private void setAllowedPermissions(DeviceInfo3 target) {
        target.setExcludedApps(new HashSet<String>());

        if (target.getFeatures() != null) {
            for (String pkg: target.getFeatures()) {
                if (permissionChecker.hasPermission(pkg)) {
                    target.getExcludedApps().add(pkg);
                }
            }
        }
    }

    private void populateParams(DeviceInfo3 target, Context context, boolean shouldCollectPii) {
        setAppId(target);
        setAppInfo(target);
        setRuntimeInfo(target);
        setPackageName(target, context);
        setSdkVersion(target);
        setPlatformInfo(target);
        setHardwareInfo(target);
        setDeviceIdentifiers(target, context, shouldCollectPii);
        setSystemInfo(target);
        setInstalledPackages(target);
        setAllowedPermissions(target);
        setComponentInfo(target);

        // Telephony and network fields need both completed consent and the sensitive-data flag.
        // Otherwise they stay unset.
        if (systemInfoProvider.isCompleted() && shouldCollectPii) {
            setTelephonyInfo(target, context);
            setNetworkInfo(target, context);
        }
    }

    /**
     * Always passes the sensitive-data flag as true, so consent alone decides whether those fields
     * are filled.
     */
    @Override
    public DeviceInfo3 createRequestParams() {
        return buildRequestParams(true);
    }

    /**
     * ScanState takes the four values as version, advertising ID, fused location and Play Services
     * availability, which is not the order in which they are read.
     */
    @Override
    public ScanState getConnectivityState() {
        final boolean hasPlayServices = PlayServices.isPlayServicesAvailable(AppContext.getContext());
        final boolean hasAdvertisingId = PlayServices.isAdvertisingIdAvailable(AppContext.getContext());
        final boolean isGmsEnabled = PlayServices.isFusedLocationAvailable(AppContext.getContext());
        final int playServicesVersion = PlayServices.getPlayServicesVersion(AppContext.getContext());

        return new ScanState(playServicesVersion, hasAdvertisingId, isGmsEnabled, hasPlayServices);
    }

    /**
     * Collects dependencies for the private constructor without validating them. An unset provider
     * stays null and fails only when a setter that uses it runs.
     */
    public static class Builder {
        private TimestampStore appInfoProvider;
        private Context context;
        private DeviceInfoProvider deviceInfoProvider;
        private ConsentManager systemInfoProvider;
        private PermissionChecker2 permissionChecker;
        private AlarmScheduler packageProvider;
        private String sdkKey;

        /**
         * These static accessors let the outer constructor read the builder's private fields.
         */
        public static TimestampStore getAppInfoProvider(Builder builder) {
            return builder.appInfoProvider;
        }

        public static String getSdkKey(Builder builder) {
            return builder.sdkKey;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static DeviceInfoProvider getDeviceInfoProvider(Builder builder) {
            return builder.deviceInfoProvider;
        }

        public static PermissionChecker2 getPermissionChecker(Builder builder) {
            return builder.permissionChecker;
        }

        public static ConsentManager getSystemInfoProvider(Builder builder) {
            return builder.systemInfoProvider;
        }

        public static AlarmScheduler getPackageProvider(Builder builder) {
            return builder.packageProvider;
        }

        public Builder setAppInfoProvider(TimestampStore appInfoProvider) {
            this.appInfoProvider = appInfoProvider;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setSdkKey(String sdkKey) {
            this.sdkKey = sdkKey;
            return this;
        }

        public Builder setDeviceInfoProvider(DeviceInfoProvider deviceInfoProvider) {
            this.deviceInfoProvider = deviceInfoProvider;
            return this;
        }

        public Builder setPermissionChecker(PermissionChecker2 permissionChecker) {
            this.permissionChecker = permissionChecker;
            return this;
        }

        public Builder setSystemInfoProvider(ConsentManager systemInfoProvider) {
            this.systemInfoProvider = systemInfoProvider;
            return this;
        }

        public Builder setPackageProvider(AlarmScheduler packageProvider) {
            this.packageProvider = packageProvider;
            return this;
        }

        public UserRequestParamsProvider build() {
            return new UserRequestParamsProvider(this);
        }
    }
}
