package com.alvotia.core;

public final class MapKeys {
    public static final String ADDRESS_LINE = StringDecryptor.decryptToString(new byte[]{});
    public static final String ADMIN_AREA = StringDecryptor.decryptToString(new byte[]{});
    public static final String ARE_COORDINATES_FROM_GEOCODER = StringDecryptor.decryptToString(new byte[]{});
    public static final String COUNTRY_CODE = StringDecryptor.decryptToString(new byte[]{});
    public static final String COUNTRY_NAME = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENABLED = StringDecryptor.decryptToString(new byte[]{});
    public static final String EVENTS = StringDecryptor.decryptToString(new byte[]{});
    public static final String LATITUDE = StringDecryptor.decryptToString(new byte[]{});
    public static final String LOCALE = StringDecryptor.decryptToString(new byte[]{});
    public static final String LOCALITY = StringDecryptor.decryptToString(new byte[]{});
    public static final String LONGITUDE = StringDecryptor.decryptToString(new byte[]{});
    public static final String POSTAL_CODE = StringDecryptor.decryptToString(new byte[]{});
    public static final String SUB_ADMIN_AREA = StringDecryptor.decryptToString(new byte[]{});
    public static final String SUB_LOCALITY = StringDecryptor.decryptToString(new byte[]{});
    public static final String SUB_THOROUGHFARE = StringDecryptor.decryptToString(new byte[]{});
    public static final String THOROUGHFARE = StringDecryptor.decryptToString(new byte[]{});
    public static final String TIMESTAMP = StringDecryptor.decryptToString(new byte[]{});
}
