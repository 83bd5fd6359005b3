package com.alvotia.core;

public final class ConsentNames {
    public static final String CONSENT_IDS_KEY = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSENT_NAMES_KEY = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSENT_NAME_0 = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSENT_NAME_1 = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSENT_NAME_2 = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSENT_NAME_3 = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSENT_NAME_4 = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSENT_NAME_5 = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSENT_NAME_6 = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSENT_NAME_7 = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSENT_NAME_8 = StringDecryptor.decryptToString(new byte[]{});
}
