package app.time

import timesync.ServerClock

/**
 * TimestampSource that reads the server time from a synchronized clock.
 */
class KronosTimestampSource(
    private val clock: ServerClock
) : TimestampSource {

    /**
     * Device time is the local wall clock and can differ from the server time below.
     */
    override fun getDeviceTimestamp(): Long = System.currentTimeMillis()
    override fun getServerTimestamp(): Long = clock.getCurrentTimeMs()
}
