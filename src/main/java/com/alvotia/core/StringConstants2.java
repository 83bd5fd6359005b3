package com.alvotia.core;

public final class StringConstants2 {
    private StringConstants2() {
    }

    public static String alphanumericPattern() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String cpfPattern() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String emulatorMarker() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String genericMarker() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getAppVersionKey() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getBatteryLevelKey() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getBiometricKeyAlias() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getCharsetName() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getDatePattern() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getDeviceIdKey() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getDigestRoundsKey() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getDirectoryName() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getExponentA() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getExponentB() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getFileName() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getFormatVersionKey() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getInstallerPackage() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getLocaleKey() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getManufacturerKey() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getMapsCommandFormat() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getMetaDataKey() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getModulusA() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getModulusB() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getProcMapsFormat() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getProcessCommandFormat() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getScreenDensityKey() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getSignatureKey() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getTimeZoneId() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String getTimestampKey() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String primaryTaxIdPattern() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String qemuMarker() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String quaternaryTaxIdPattern() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String regex() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String rootMarker() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String sdkMarker() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String secondaryTaxIdPattern() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String simpleTaxIdPattern() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant1() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant10() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant11() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant12() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant13() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant14() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant15() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant16() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant17() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant2() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant3() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant4() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant5() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant6() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static SecureBytes getSecureBytes() {
        return new SecureBytes(new byte[]{});
    }

    public static String stringConstant7() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant8() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String stringConstant9() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String tertiaryTaxIdPattern() {
        return StringDecryptor.decryptToString(new byte[]{});
    }

    public static String textPattern() {
        return StringDecryptor.decryptToString(new byte[]{});
    }
}
