package com.alvotia.core;

public final class DeviceDataKeys {
    public static final String ANALYTICS_ENABLED = StringDecryptor.decryptToString(new byte[]{});
    public static final String APP_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String BACKGROUND_WAKEUP_ENABLED = StringDecryptor.decryptToString(new byte[]{});
    public static final String BASIC_APP_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String BASIC_ENDPOINT = StringDecryptor.decryptToString(new byte[]{});
    public static final String BASIC_FLAGS = StringDecryptor.decryptToString(new byte[]{});
    public static final String BASIC_RETRY_COUNT = StringDecryptor.decryptToString(new byte[]{});
    public static final String BASIC_SDK_VERSION_CODE = StringDecryptor.decryptToString(new byte[]{});
    public static final String BASIC_SESSION_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String BASIC_TAGS = StringDecryptor.decryptToString(new byte[]{});
    public static final String BASIC_VERSION = StringDecryptor.decryptToString(new byte[]{});
    public static final String BATCH_SIZE = StringDecryptor.decryptToString(new byte[]{});
    public static final String DEBUG_MODE = StringDecryptor.decryptToString(new byte[]{});
    public static final String DPI = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENDPOINT = StringDecryptor.decryptToString(new byte[]{});
    public static final String FOREGROUND_ONLY = StringDecryptor.decryptToString(new byte[]{});
    public static final String INSTALLED_APPS_ENABLED = StringDecryptor.decryptToString(new byte[]{});
    public static final String LOG_ENABLED = StringDecryptor.decryptToString(new byte[]{});
    public static final String PRIVACY_CONSENT_REQUIRED = StringDecryptor.decryptToString(new byte[]{});
    public static final String REGION = StringDecryptor.decryptToString(new byte[]{});
    public static final String RETRY_COUNT = StringDecryptor.decryptToString(new byte[]{});
    public static final String SCREEN_TRACKING_ENABLED = StringDecryptor.decryptToString(new byte[]{});
    public static final String SDK_VERSION_CODE = StringDecryptor.decryptToString(new byte[]{});
    public static final String SESSION_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String TAGS = StringDecryptor.decryptToString(new byte[]{});
    public static final String TIMESTAMP = StringDecryptor.decryptToString(new byte[]{});
    public static final String VERSION = StringDecryptor.decryptToString(new byte[]{});
    public static final String VISITS_ENABLED_BY_DEFAULT = StringDecryptor.decryptToString(new byte[]{});
}
