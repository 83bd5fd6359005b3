package com.alvotia.core;

public final class AddressKeys {
    public static final String ADMIN_AREA = StringDecryptor.decryptToString(new byte[]{});
    public static final String COUNTRY_CODE = StringDecryptor.decryptToString(new byte[]{});
    public static final String COUNTRY_NAME = StringDecryptor.decryptToString(new byte[]{});
    public static final String LOCALE = StringDecryptor.decryptToString(new byte[]{});
    public static final String LOCALITY = StringDecryptor.decryptToString(new byte[]{});
    public static final String POSTAL_CODE = StringDecryptor.decryptToString(new byte[]{});
    public static final String SUB_ADMIN_AREA = StringDecryptor.decryptToString(new byte[]{});
    public static final String SUB_LOCALITY = StringDecryptor.decryptToString(new byte[]{});
    public static final String SUB_THOROUGHFARE = StringDecryptor.decryptToString(new byte[]{});
    public static final String THOROUGHFARE = StringDecryptor.decryptToString(new byte[]{});
    public static final String buildVersion = StringDecryptor.decryptToString(new byte[]{});
    public static final String extraData = StringDecryptor.decryptToString(new byte[]{});
    public static final String modelId = StringDecryptor.decryptToString(new byte[]{});
    public static final String modelName = StringDecryptor.decryptToString(new byte[]{});
    public static final String origin = StringDecryptor.decryptToString(new byte[]{});
    public static final String ownerId = StringDecryptor.decryptToString(new byte[]{});
    public static final String recordType = StringDecryptor.decryptToString(new byte[]{});
    public static final String recordValue = StringDecryptor.decryptToString(new byte[]{});
    public static final String regionCode = StringDecryptor.decryptToString(new byte[]{});
    public static final String signature = StringDecryptor.decryptToString(new byte[]{});
}
