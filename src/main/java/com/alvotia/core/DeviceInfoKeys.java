package com.alvotia.core;

public final class DeviceInfoKeys {
    public static final String ACCESSIBILITY_SERVICES = StringDecryptor.decryptToString(new byte[]{});
    public static final String APP_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String ARCHITECTURE = StringDecryptor.decryptToString(new byte[]{});
    public static final String BATTERY_LEVEL = StringDecryptor.decryptToString(new byte[]{});
    public static final String BATTERY_TEMPERATURE = StringDecryptor.decryptToString(new byte[]{});
    public static final String BLUETOOTH_DEVICES = StringDecryptor.decryptToString(new byte[]{});
    public static final String BOOT_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String BRAND = StringDecryptor.decryptToString(new byte[]{});
    public static final String BUILD_FINGERPRINT = StringDecryptor.decryptToString(new byte[]{});
    public static final String CARRIER = StringDecryptor.decryptToString(new byte[]{});
    public static final String CELL_TOWERS = StringDecryptor.decryptToString(new byte[]{});
    public static final String CHARGING = StringDecryptor.decryptToString(new byte[]{});
    public static final String FEATURES = StringDecryptor.decryptToString(new byte[]{});
    public static final String HARDWARE_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String INSTALLERS = StringDecryptor.decryptToString(new byte[]{});
    public static final String KERNEL_VERSION = StringDecryptor.decryptToString(new byte[]{});
    public static final String LOCALE = StringDecryptor.decryptToString(new byte[]{});
    public static final String NETWORK_TYPE = StringDecryptor.decryptToString(new byte[]{});
    public static final String PACKAGE_NAME = StringDecryptor.decryptToString(new byte[]{});
    public static final String PERMISSIONS = StringDecryptor.decryptToString(new byte[]{});
    public static final String SCREEN_BRIGHTNESS = StringDecryptor.decryptToString(new byte[]{});
    public static final String SENSOR_HASH = StringDecryptor.decryptToString(new byte[]{});
    public static final String SENSOR_SUMMARY = StringDecryptor.decryptToString(new byte[]{});
    public static final String SERIAL_HASH = StringDecryptor.decryptToString(new byte[]{});
    public static final String SERVICES = StringDecryptor.decryptToString(new byte[]{});
    public static final String TIMESTAMP = StringDecryptor.decryptToString(new byte[]{});
    public static final String WIFI_BSSID = StringDecryptor.decryptToString(new byte[]{});
    public static final String WIFI_NETWORKS = StringDecryptor.decryptToString(new byte[]{});
    public static final String WIFI_RSSI = StringDecryptor.decryptToString(new byte[]{});
}
