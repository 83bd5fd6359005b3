/*
 * Holds experiment-supplied interval, priority and timing values, all required, and turns them
 * into a LocationConfigItem built on an existing item.
 */
package `in`.porter.driverapp.shared.locations.commons.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationExperimentConfig(
    val interval: Long,
    val priority: LocationPriority,
    @SerialName("fast_interval")
    val fastInterval: Long,
    @SerialName("max_wait_time")
    val maxWaitTime: Long
) {
    /**
     * Keeps the given item's mode and enabled flag and takes the other four values from this
     * experiment; experimentDetails is not passed, so the result holds null.
     */
    fun toLocationConfigItem(config: LocationConfigItem): LocationConfigItem = LocationConfigItem(
        locationMode = config.locationMode,
        interval = interval,
        priority = priority,
        fastInterval = fastInterval,
        maxWaitTime = maxWaitTime,
        enabled = config.enabled
    )
}
