/*
 * Holds the string keys LocationSnapshot uses when writing a location to JSON or to a map. Each
 * key is produced once at class load by StringCipher.decryptToString.
 */
package com.alvotia.core;

public final class JsonKeys2 {
    public static final String KEY_ACCURACY = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_LATITUDE = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_LONGITUDE = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_PROVIDER = StringCipher.decryptToString(new byte[]{});
    /**
     * toJson uses KEY_LAT_JSON and KEY_LON_JSON, while toMap uses KEY_LATITUDE and KEY_LONGITUDE,
     * so the two outputs carry coordinates under separately defined keys.
     */
    public static final String KEY_LAT_JSON = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_LON_JSON = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_TIMESTAMP = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_ALTITUDE = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_SPEED = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_BEARING = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_VERTICAL_ACCURACY = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_SPEED_ACCURACY = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_BEARING_ACCURACY = StringCipher.decryptToString(new byte[]{});
}
