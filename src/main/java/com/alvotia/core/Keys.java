package com.alvotia.core;

/** The map keys of the scan records (cell info, cell scan, toggle state), hidden as InstallKeys' are. */
public final class Keys {
    public static final String NETWORK_TYPE = StringDecryptor.decryptToString(new byte[]{});
    public static final String CELL_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String LOCATION_AREA_CODE = StringDecryptor.decryptToString(new byte[]{});
    public static final String MOBILE_COUNTRY_CODE = StringDecryptor.decryptToString(new byte[]{});
    public static final String MOBILE_NETWORK_CODE = StringDecryptor.decryptToString(new byte[]{});
    public static final String SIGNAL_LEVEL = StringDecryptor.decryptToString(new byte[]{});
    public static final String SEQUENCE = StringDecryptor.decryptToString(new byte[]{});
    public static final String ITEMS = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENABLED = StringDecryptor.decryptToString(new byte[]{});
    public static final String VERBOSE = StringDecryptor.decryptToString(new byte[]{});
}
