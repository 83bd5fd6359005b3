/*
 * Supplies a device timestamp and a server timestamp as Long values.
 */
package app.time

interface TimestampSource {
    fun getDeviceTimestamp(): Long
    fun getServerTimestamp(): Long
}
