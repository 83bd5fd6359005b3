package `in`.porter.driverapp.shared.locations.commons.entities

import kotlinx.serialization.Serializable

/**
 * Modes that determine the interval in which the location provider needs to feed the driver
 * locations. Encoded by constant name, as the "mode" of a location config item.
 */
@Serializable
enum class LocationMode(
    /** Interval in millis used when the remote config has no item for this mode. */
    val defaultTimeInterval: Long,
    val priority: LocationPriority = LocationPriority.HIGH_ACCURACY
) {
    /** driver is offline, the interval is the longest */
    OFFLINE(defaultTimeInterval = 300_000),

    /** driver is online */
    ONLINE(defaultTimeInterval = 30_000),

    GPS_ISSUE(defaultTimeInterval = 5_000),

    /** driver is online and has been assigned orders */
    ORDER(defaultTimeInterval = 5_000),

    /** driver is online and the last order was cancelled */
    ONLINE_LAST_ORDER_CANCELLED(defaultTimeInterval = 30_000),

    /** driver is offline and the last order was cancelled */
    OFFLINE_LAST_ORDER_CANCELLED(defaultTimeInterval = 300_000)
}
