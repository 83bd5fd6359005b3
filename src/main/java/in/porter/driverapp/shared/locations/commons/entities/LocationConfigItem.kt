/*
 * Holds one serializable location setting (a mode with its interval, priority, optional fast
 * interval and max wait, an enabled flag and optional experiment details), read from snake_case
 * keys.
 */
package `in`.porter.driverapp.shared.locations.commons.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys absent from the input take the defaults: HIGH_ACCURACY priority, enabled true, null
 * otherwise.
 */
@Serializable
data class LocationConfigItem(
    @SerialName("mode")
    val locationMode: LocationMode,
    val interval: Long,
    val priority: LocationPriority = LocationPriority.HIGH_ACCURACY,
    @SerialName("fast_interval")
    val fastInterval: Long? = null,
    @SerialName("max_wait_time")
    val maxWaitTime: Long? = null,
    val enabled: Boolean = true,
    @SerialName("experiment_details")
    val experimentDetails: ExperimentDetails? = null,
)
