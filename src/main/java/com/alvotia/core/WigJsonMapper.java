package com.alvotia.core;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WigJsonMapper {

    private static final String primaryIdKey;
    private static final String timestampKey;
    private static final String secondaryIdKey;
    private static final String sequenceKey;
    private static final String versionKey;
    private static final String modelKey;
    private static final String manufacturerKey;
    private static final String osKey;
    private static final String osVersionKey;
    private static final String localeKey;
    private static final String batteryLevelKey;
    private static final String networkKey;
    private static final String carrierKey;
    private static final String appVersionKey;
    private static final String sdkVersionKey;
    private static final String rootedKey;
    private static final String installedAppsKey;
    private static final String runningAppsKey;
    private static final String permissionsKey;
    private static final String sensorsKey;
    private static final String deviceIdKey;
    private static final String installIdKey;
    private static final String sessionKey;
    private static final String tagsKey;
    private static final String createdAtKey;
    private static final String regionKey;
    private static final String featuresKey;
    private static final String flagsKey;
    private static final String extrasKey;

    static {
        primaryIdKey = StringCipher.decryptToString(new byte[] {});
        timestampKey = StringCipher.decryptToString(new byte[] {});
        secondaryIdKey = StringCipher.decryptToString(new byte[] {});
        sequenceKey = StringCipher.decryptToString(new byte[] {});
        versionKey = StringCipher.decryptToString(new byte[] {});
        modelKey = StringCipher.decryptToString(new byte[] {});
        manufacturerKey = StringCipher.decryptToString(new byte[] {});
        osKey = StringCipher.decryptToString(new byte[] {});
        osVersionKey = StringCipher.decryptToString(new byte[] {});
        localeKey = StringCipher.decryptToString(new byte[] {});
        batteryLevelKey = StringCipher.decryptToString(new byte[] {});
        networkKey = StringCipher.decryptToString(new byte[] {});
        carrierKey = StringCipher.decryptToString(new byte[] {});
        appVersionKey = StringCipher.decryptToString(new byte[] {});
        sdkVersionKey = StringCipher.decryptToString(new byte[] {});
        rootedKey = StringCipher.decryptToString(new byte[] {});
        installedAppsKey = StringCipher.decryptToString(new byte[] {});
        runningAppsKey = StringCipher.decryptToString(new byte[] {});
        permissionsKey = StringCipher.decryptToString(new byte[] {});
        sensorsKey = StringCipher.decryptToString(new byte[] {});
        deviceIdKey = StringCipher.decryptToString(new byte[] {});
        installIdKey = StringCipher.decryptToString(new byte[] {});
        sessionKey = StringCipher.decryptToString(new byte[] {});
        tagsKey = StringCipher.decryptToString(new byte[] {});
        createdAtKey = StringCipher.decryptToString(new byte[] {});
        regionKey = StringCipher.decryptToString(new byte[] {});
        featuresKey = StringCipher.decryptToString(new byte[] {});
        flagsKey = StringCipher.decryptToString(new byte[] {});
        extrasKey = StringCipher.decryptToString(new byte[] {});
    }

    public static JSONObject toJson(final DeviceInfoPayload wig) throws SerializationException2 {
        try {
            final JSONObject json = new JSONObject();
            json.put(primaryIdKey, wig.appId);
            json.put(timestampKey, wig.timestamp);
            json.put(secondaryIdKey, wig.packageName);
            json.put(sequenceKey, wig.batteryLevel);
            json.put(versionKey, wig.screenBrightness);
            json.put(modelKey, wig.locale);
            json.put(manufacturerKey, wig.brand);
            json.put(osKey, wig.networkType);
            json.put(osVersionKey, wig.carrier);
            json.put(localeKey, wig.buildFingerprint);
            json.put(batteryLevelKey, wig.batteryTemperature);
            json.put(networkKey, wig.sensorHash);
            json.put(carrierKey, wig.kernelVersion);
            json.put(appVersionKey, wig.bootId);
            json.put(sdkVersionKey, wig.architecture);
            json.put(rootedKey, wig.charging);
            if (wig.installers != null) {
                final JSONArray jsonInstalledApps = new JSONArray();
                for (final String installedApp : wig.installers) {
                    if (installedApp != null) {
                        jsonInstalledApps.put(installedApp);
                    }
                }
                json.put(installedAppsKey, jsonInstalledApps);
            }
            if (wig.permissions != null) {
                final JSONArray jsonRunningApps = new JSONArray();
                for (final String runningApp : wig.permissions) {
                    if (runningApp != null) {
                        jsonRunningApps.put(runningApp);
                    }
                }
                json.put(runningAppsKey, jsonRunningApps);
            }
            if (wig.services != null) {
                final JSONArray jsonSensors = new JSONArray();
                for (final String permission : wig.services) {
                    if (permission != null) {
                        jsonSensors.put(permission);
                    }
                }
                json.put(permissionsKey, jsonSensors);
            }
            if (wig.features != null) {
                final JSONArray jsonSensors = new JSONArray();
                for (final String sensor : wig.features) {
                    if (sensor != null) {
                        jsonSensors.put(sensor);
                    }
                }
                json.put(sensorsKey, jsonSensors);
            }
            json.put(deviceIdKey, wig.hardwareId);
            json.put(installIdKey, wig.serialHash);
            json.put(sessionKey, wig.sensorSummary);
            if (wig.wifiNetworks != null) {
                final JSONArray jsonTags = new JSONArray();
                for (final String tag : wig.wifiNetworks) {
                    if (tag != null) {
                        jsonTags.put(tag);
                    }
                }
                json.put(tagsKey, jsonTags);
            }
            json.put(createdAtKey, wig.wifiRssi);
            json.put(regionKey, wig.wifiBssid);
            if (wig.cellTowers != null) {
                final JSONArray jsonFeatures = new JSONArray();
                for (final String feature : wig.cellTowers) {
                    if (feature != null) {
                        jsonFeatures.put(feature);
                    }
                }
                json.put(featuresKey, jsonFeatures);
            }
            if (wig.bluetoothDevices != null) {
                final JSONArray jsonFlags = new JSONArray();
                for (final String flag : wig.bluetoothDevices) {
                    if (flag != null) {
                        jsonFlags.put(flag);
                    }
                }
                json.put(flagsKey, jsonFlags);
            }
            if (wig.accessibilityServices != null) {
                final JSONArray jsonExtras = new JSONArray();
                for (final String extra : wig.accessibilityServices) {
                    if (extra != null) {
                        jsonExtras.put(extra);
                    }
                }
                json.put(extrasKey, jsonExtras);
            }
            return json;
        } catch (JSONException ex) {
            throw new SerializationException2(
                    "Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    public static void fromJson(final DeviceInfoPayload wig, final JSONObject json)
            throws SerializationException2 {
        try {
            if (!json.isNull(primaryIdKey)) {
                wig.appId = json.getString(primaryIdKey);
            }
            if (!json.isNull(timestampKey)) {
                wig.timestamp = json.getLong(timestampKey);
            }
            if (!json.isNull(secondaryIdKey)) {
                wig.packageName = json.getString(secondaryIdKey);
            }
            if (!json.isNull(sequenceKey)) {
                wig.batteryLevel = json.getInt(sequenceKey);
            }
            if (!json.isNull(versionKey)) {
                wig.screenBrightness = json.getInt(versionKey);
            }
            if (!json.isNull(modelKey)) {
                wig.locale = json.getString(modelKey);
            }
            if (!json.isNull(manufacturerKey)) {
                wig.brand = json.getString(manufacturerKey);
            }
            if (!json.isNull(osKey)) {
                wig.networkType = json.getString(osKey);
            }
            if (!json.isNull(osVersionKey)) {
                wig.carrier = json.getString(osVersionKey);
            }
            if (!json.isNull(localeKey)) {
                wig.buildFingerprint = json.getString(localeKey);
            }
            if (!json.isNull(batteryLevelKey)) {
                wig.batteryTemperature = (float) json.getDouble(batteryLevelKey);
            }
            if (!json.isNull(networkKey)) {
                wig.sensorHash = json.getString(networkKey);
            }
            if (!json.isNull(carrierKey)) {
                wig.kernelVersion = json.getString(carrierKey);
            }
            if (!json.isNull(appVersionKey)) {
                wig.bootId = json.getString(appVersionKey);
            }
            if (!json.isNull(sdkVersionKey)) {
                wig.architecture = json.getString(sdkVersionKey);
            }
            if (!json.isNull(rootedKey)) {
                wig.charging = json.getBoolean(rootedKey);
            }
            if (!json.isNull(installedAppsKey)) {
                wig.installers = new ArrayList<String>();
                final JSONArray jsonInstalledApps = json.optJSONArray(installedAppsKey);
                if (jsonInstalledApps != null) {
                    for (int i = 0; i < jsonInstalledApps.length(); ++i) {
                        wig.installers.add(jsonInstalledApps.getString(i));
                    }
                }
            }
            if (!json.isNull(runningAppsKey)) {
                wig.permissions = new ArrayList<String>();
                final JSONArray jsonRunningApps = json.optJSONArray(runningAppsKey);
                if (jsonRunningApps != null) {
                    for (int i = 0; i < jsonRunningApps.length(); ++i) {
                        wig.permissions.add(jsonRunningApps.getString(i));
                    }
                }
            }
            if (!json.isNull(permissionsKey)) {
                wig.services = new ArrayList<String>();
                final JSONArray jsonSensors = json.optJSONArray(permissionsKey);
                if (jsonSensors != null) {
                    for (int i = 0; i < jsonSensors.length(); ++i) {
                        wig.services.add(jsonSensors.getString(i));
                    }
                }
            }
            if (!json.isNull(sensorsKey)) {
                wig.features = new ArrayList<String>();
                final JSONArray jsonSensors = json.optJSONArray(sensorsKey);
                if (jsonSensors != null) {
                    for (int i = 0; i < jsonSensors.length(); ++i) {
                        wig.features.add(jsonSensors.getString(i));
                    }
                }
            }
            if (!json.isNull(deviceIdKey)) {
                wig.hardwareId = json.getString(deviceIdKey);
            }
            if (!json.isNull(installIdKey)) {
                wig.serialHash = json.getString(installIdKey);
            }
            if (!json.isNull(sessionKey)) {
                wig.sensorSummary = json.getString(sessionKey);
            }
            if (!json.isNull(tagsKey)) {
                wig.wifiNetworks = new HashSet<String>();
                final JSONArray jsonTags = json.optJSONArray(tagsKey);
                if (jsonTags != null) {
                    for (int i = 0; i < jsonTags.length(); ++i) {
                        wig.wifiNetworks.add(jsonTags.getString(i));
                    }
                }
            }
            if (!json.isNull(createdAtKey)) {
                wig.wifiRssi = json.getLong(createdAtKey);
            }
            if (!json.isNull(regionKey)) {
                wig.wifiBssid = json.getString(regionKey);
            }
            if (!json.isNull(featuresKey)) {
                wig.cellTowers = new ArrayList<String>();
                final JSONArray jsonFeatures = json.optJSONArray(featuresKey);
                if (jsonFeatures != null) {
                    for (int i = 0; i < jsonFeatures.length(); ++i) {
                        wig.cellTowers.add(jsonFeatures.getString(i));
                    }
                }
            }
            if (!json.isNull(flagsKey)) {
                wig.bluetoothDevices = new HashSet<String>();
                final JSONArray jsonFlags = json.optJSONArray(flagsKey);
                if (jsonFlags != null) {
                    for (int i = 0; i < jsonFlags.length(); ++i) {
                        wig.bluetoothDevices.add(jsonFlags.getString(i));
                    }
                }
            }
            if (!json.isNull(extrasKey)) {
                wig.accessibilityServices = new HashSet<String>();
                final JSONArray jsonExtras = json.optJSONArray(extrasKey);
                if (jsonExtras != null) {
                    for (int i = 0; i < jsonExtras.length(); ++i) {
                        wig.accessibilityServices.add(jsonExtras.getString(i));
                    }
                }
            }
        } catch (JSONException ex) {
            throw new SerializationException2(
                    "Failed to parse json: " + ex.getMessage(), ex);
        }
    }

}
