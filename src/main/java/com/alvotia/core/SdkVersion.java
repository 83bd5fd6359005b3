/*
 * Holds build constants; the private constructor prevents instances.
 */
package com.alvotia.core;

public class SdkVersion {
    public static final int VERSION_CODE = 63301;
    public static final int SCHEMA_VERSION = 2;
    public static final String VERSION_NAME = "6.33.1";
    public static final boolean IS_DEBUG = false;

    private SdkVersion() {
    }
}
