package com.alvotia.core;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WhdJson {
    private static final String KEY_VERSION = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_INSTALL_ID = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_ROOTED = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_EMULATOR = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_DEBUGGABLE = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_USB_DEBUGGING = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_MOCK_LOCATION = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_HAS_ACCOUNTS = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_VPN_ACTIVE = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_SCREEN_LOCKED = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_ADB_ENABLED = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_INSTALLED_APPS = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_BATTERY_LEVEL = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_MANUFACTURER = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_SCREEN_WIDTH = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_SCREEN_HEIGHT = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_DPI = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_TIMESTAMP = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_MODEL = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_OS_VERSION = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(DeviceDataPayload whd) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(KEY_VERSION, whd.version);
            json.put(KEY_INSTALL_ID, whd.installId);
            json.put(KEY_ROOTED, whd.rooted);
            json.put(KEY_EMULATOR, whd.emulator);
            json.put(KEY_DEBUGGABLE, whd.debuggable);
            json.put(KEY_USB_DEBUGGING, whd.usbDebugging);
            json.put(KEY_MOCK_LOCATION, whd.backgroundWakeupEnabled);
            json.put(KEY_HAS_ACCOUNTS, whd.hasAccounts);
            json.put(KEY_VPN_ACTIVE, whd.vpnActive);
            json.put(KEY_SCREEN_LOCKED, whd.screenLocked);
            json.put(KEY_ADB_ENABLED, whd.adbEnabled);
            if (whd.installedApps != null) {
                JSONArray jsonArray = new JSONArray();
                for (String pkg : whd.installedApps) {
                    if (pkg != null) {
                        jsonArray.put(pkg);
                    }
                }
                json.put(KEY_INSTALLED_APPS, jsonArray);
            }
            json.put(KEY_BATTERY_LEVEL, whd.batteryLevel);
            json.put(KEY_MANUFACTURER, whd.manufacturer);
            json.put(KEY_SCREEN_WIDTH, whd.screenWidth);
            json.put(KEY_SCREEN_HEIGHT, whd.screenHeight);
            json.put(KEY_DPI, whd.dpi);
            json.put(KEY_TIMESTAMP, whd.timestamp);
            json.put(KEY_MODEL, whd.model);
            json.put(KEY_OS_VERSION, whd.osVersion);
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(DeviceDataPayload whd, JSONObject description) throws SerializationException2 {
        try {
            if (!description.isNull(KEY_VERSION)) {
                whd.version = description.getInt(KEY_VERSION);
            }
            if (!description.isNull(KEY_INSTALL_ID)) {
                whd.installId = description.getString(KEY_INSTALL_ID);
            }
            if (!description.isNull(KEY_ROOTED)) {
                whd.rooted = description.getBoolean(KEY_ROOTED);
            }
            if (!description.isNull(KEY_EMULATOR)) {
                whd.emulator = description.getBoolean(KEY_EMULATOR);
            }
            if (!description.isNull(KEY_DEBUGGABLE)) {
                whd.debuggable = description.getBoolean(KEY_DEBUGGABLE);
            }
            if (!description.isNull(KEY_USB_DEBUGGING)) {
                whd.usbDebugging = description.getBoolean(KEY_USB_DEBUGGING);
            }
            if (!description.isNull(KEY_MOCK_LOCATION)) {
                whd.backgroundWakeupEnabled = description.getBoolean(KEY_MOCK_LOCATION);
            }
            if (!description.isNull(KEY_HAS_ACCOUNTS)) {
                whd.hasAccounts = description.getBoolean(KEY_HAS_ACCOUNTS);
            }
            if (!description.isNull(KEY_VPN_ACTIVE)) {
                whd.vpnActive = description.getBoolean(KEY_VPN_ACTIVE);
            }
            if (!description.isNull(KEY_SCREEN_LOCKED)) {
                whd.screenLocked = description.getBoolean(KEY_SCREEN_LOCKED);
            }
            if (!description.isNull(KEY_ADB_ENABLED)) {
                whd.adbEnabled = description.getBoolean(KEY_ADB_ENABLED);
            }
            if (!description.isNull(KEY_INSTALLED_APPS)) {
                whd.installedApps = new HashSet<>();
                JSONArray jsonArray = description.optJSONArray(KEY_INSTALLED_APPS);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        whd.installedApps.add(jsonArray.getString(i));
                    }
                }
            }
            if (!description.isNull(KEY_BATTERY_LEVEL)) {
                whd.batteryLevel = description.getInt(KEY_BATTERY_LEVEL);
            }
            if (!description.isNull(KEY_MANUFACTURER)) {
                whd.manufacturer = description.getString(KEY_MANUFACTURER);
            }
            if (!description.isNull(KEY_SCREEN_WIDTH)) {
                whd.screenWidth = description.getInt(KEY_SCREEN_WIDTH);
            }
            if (!description.isNull(KEY_SCREEN_HEIGHT)) {
                whd.screenHeight = description.getInt(KEY_SCREEN_HEIGHT);
            }
            if (!description.isNull(KEY_DPI)) {
                whd.dpi = description.getInt(KEY_DPI);
            }
            if (!description.isNull(KEY_TIMESTAMP)) {
                whd.timestamp = description.getLong(KEY_TIMESTAMP);
            }
            if (!description.isNull(KEY_MODEL)) {
                whd.model = description.getString(KEY_MODEL);
            }
            if (!description.isNull(KEY_OS_VERSION)) {
                whd.osVersion = description.getString(KEY_OS_VERSION);
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
