package com.zenrevan.android.driverapp.util

import org.joda.time.Duration

/**
 * modes that determine the interval in which the location provider needs to feed the driver locations.
 */
enum class LocationMode(defaultMillis: Long) {
    /**
     * driver is offline, the interval is the longest
     */
    OFFLINE(defaultMillis = 300_000),

    /**
     * driver is online
     */
    ONLINE(defaultMillis = 30_000),

    GPS_ISSUE(defaultMillis = 5_000),

    /**
     * driver is online and has been assigned orders
     */
    ORDER(defaultMillis = 5_000);

    /**
     * This is computed once per constant. For example, ONLINE gives a 30-second Duration.
     */
    val defaultTimeInterval: Duration = Duration.millis(defaultMillis)
}
