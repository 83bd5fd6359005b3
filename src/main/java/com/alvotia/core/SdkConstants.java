package com.alvotia.core;

/**
 * Maintains general version constants for projects.
 *
 */

public class SdkConstants {

	public static final String SDK_NAME = SdkInfo.SESSION_ID;
	public static final int VERSION_CODE = 63301;
	public static final String VERSION_NAME = "6.33.1";
    public static final int MAJOR_VERSION = 2;
	public static final boolean DEBUG = false;

	private SdkConstants() {
		// Constants class
	}
}
