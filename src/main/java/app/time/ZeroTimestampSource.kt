package app.time

/**
 * TimestampSource that always reports a timestamp of 0.
 */
class ZeroTimestampSource() : TimestampSource {

    /**
     * Both clocks return the same value, so any difference between them is zero.
     */
    override fun getDeviceTimestamp(): Long = 0L
    override fun getServerTimestamp(): Long = 0L
}
