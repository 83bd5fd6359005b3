package com.alvotia.core;

public final class StringTableC {
    @SuppressWarnings("WeakerAccess")
    public static final String KEY_A = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_B = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_C = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_D = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_E = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_F = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_G = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_H = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_I = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_J = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_K = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_L = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_APP_VERSION = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_CREATED_AT = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_DEVICE_ID = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_END_TIME = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_EVENT_TIME = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_LOCALE = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_OS_VERSION = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_SESSION_ID = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_START_TIME = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_UPDATED_AT = StringCipher.decryptToString(new byte[]{});
}
