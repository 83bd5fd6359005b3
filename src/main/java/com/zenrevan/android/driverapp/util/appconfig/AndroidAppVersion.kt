/*
 * Holds an app version as a name string plus an integer code.
 */
package com.zenrevan.android.driverapp.util.appconfig

data class AndroidAppVersion(val versionName: String, val versionCode: Int)
