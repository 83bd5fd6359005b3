package com.alvotia.core;

import android.os.Build;

public class DeviceInfo {
    public static String getDevice() {
        try { return Build.DEVICE; } catch (Throwable e) { return null; }
    }

    public static String[] getSupported64BitAbis() {
        try { return SdkUtils.isAlwaysEnabledG() ? Build.SUPPORTED_64_BIT_ABIS : null; } catch (Throwable e) { return null; }
    }

    public static String[] getSupportedAbis() {
        try { return SdkUtils.isAlwaysEnabledG() ? Build.SUPPORTED_ABIS : new String[]{Build.CPU_ABI, Build.CPU_ABI2}; } catch (Throwable e) { return null; }
    }

    public static String getCodename() {
        try { return Build.VERSION.CODENAME; } catch (Throwable e) { return null; }
    }

    public static String getBoard() {
        try { return Build.BOARD; } catch (Throwable e) { return null; }
    }

    public static String getSocModel() {
        try { return SdkUtils.isAndroid12OrLater() ? Build.SOC_MODEL : null; } catch (Exception e) { return null; }
    }

    public static String getProduct() {
        try { return Build.PRODUCT; } catch (Throwable e) { return null; }
    }

    public static String getBrand() {
        try { return Build.BRAND; } catch (Throwable e) { return null; }
    }

    public static String getFingerprint() {
        try { return Build.FINGERPRINT; } catch (Throwable e) { return null; }
    }

    public static String getHost() {
        try { return Build.HOST; } catch (Throwable e) { return null; }
    }

    public static String[] getSupported32BitAbis() {
        try { return SdkUtils.isAlwaysEnabledG() ? Build.SUPPORTED_32_BIT_ABIS : null; } catch (Throwable e) { return null; }
    }

    public static String getDisplay() {
        try { return Build.DISPLAY; } catch (Throwable e) { return null; }
    }

    public static String getBootloader() {
        try { return Build.BOOTLOADER; } catch (Throwable e) { return null; }
    }

    public static String getHardware() {
        try { return Build.HARDWARE; } catch (Throwable e) { return null; }
    }

    public static String getRelease() {
        try { return Build.VERSION.RELEASE; } catch (Throwable e) { return null; }
    }

    public static String getModel() {
        try { return Build.MODEL; } catch (Throwable e) { return null; }
    }

    public static String getIncremental() {
        try { return Build.VERSION.INCREMENTAL; } catch (Throwable e) { return null; }
    }

    public static String getRadioVersion() {
        try { return Build.getRadioVersion(); } catch (Throwable e) { return null; }
    }

    public static String getSerial() {
        try { return SdkUtils.isAlwaysEnabledG() ? null : Build.SERIAL; } catch (Throwable e) { return null; }
    }

    public static Long getTime() {
        try { return Build.TIME; } catch (Throwable e) { return null; }
    }

    public static String getUser() {
        try { return Build.USER; } catch (Throwable e) { return null; }
    }

    public static String getType() {
        try { return Build.TYPE; } catch (Throwable e) { return null; }
    }

    public static String getManufacturer() {
        try { return Build.MANUFACTURER; } catch (Throwable e) { return null; }
    }

    public static String getSocManufacturer() {
        try { return SdkUtils.isAndroid12OrLater() ? Build.SOC_MANUFACTURER : null; } catch (Exception e) { return null; }
    }

    public static String getId() {
        try { return Build.ID; } catch (Throwable e) { return null; }
    }

    public static String getTags() {
        try { return Build.TAGS; } catch (Throwable e) { return null; }
    }
}
