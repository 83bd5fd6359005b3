/*
 * Converts location power modes between LocationPowerMode values and their text names, so a mode
 * can be stored as a string and read back. Both directions cover the same five named modes, so
 * those round-trip unchanged.
 */
package app.location2

import app.location.LocationPowerMode

/**
 * Matching is exact, so any other text maps to UNKNOWN instead of failing, including an empty
 * string or different casing.
 */
fun String.toPowerMode(): LocationPowerMode =
    when (this) {
        "LOCATION_MODE_FOREGROUND_ONLY" -> LocationPowerMode.LOCATION_MODE_FOREGROUND_ONLY
        "LOCATION_MODE_NO_CHANGE" -> LocationPowerMode.LOCATION_MODE_NO_CHANGE
        "LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF" -> LocationPowerMode.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF
        "LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF" -> LocationPowerMode.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF
        "LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF" -> LocationPowerMode.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF
        else -> LocationPowerMode.UNKNOWN
    }

/**
 * Modes outside the five listed, such as UNKNOWN, become "UNKNOWN". toPowerMode maps that string
 * back to UNKNOWN through its else branch.
 */
fun LocationPowerMode.toPowerModeString(): String =
    when (this) {
        LocationPowerMode.LOCATION_MODE_FOREGROUND_ONLY -> "LOCATION_MODE_FOREGROUND_ONLY"
        LocationPowerMode.LOCATION_MODE_NO_CHANGE -> "LOCATION_MODE_NO_CHANGE"
        LocationPowerMode.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF"
        LocationPowerMode.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF -> "LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF"
        LocationPowerMode.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF"
        else -> "UNKNOWN"
    }
