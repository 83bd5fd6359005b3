package com.alvotia.core;

public final class PreferenceKeys {
    public static final String GPS_PROVIDER_ENABLED = StringDecryptor.decryptToString(new byte[]{});
    public static final String LOCATION_TIMEOUT = StringDecryptor.decryptToString(new byte[]{});
    public static final String NETWORK_PROVIDER_ENABLED = StringDecryptor.decryptToString(new byte[]{});
    public static final String PRIMARY_KEY = StringDecryptor.decryptToString(new byte[]{});
    public static final String SECONDARY_KEY = StringDecryptor.decryptToString(new byte[]{});
}
