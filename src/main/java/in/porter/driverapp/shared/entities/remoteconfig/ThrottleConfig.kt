/*
 * Carries three backoff settings read through kotlinx.serialization from snake_case keys.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so input naming none of the keys still yields 1000, 60000 and 2.0.
 */
@Serializable
data class ThrottleConfig(

    @SerialName("initial_backoff_delay")
    val initialBackoffDelay: Long = 1000,

    @SerialName("max_backoff_delay")
    val maxBackoffDelay: Long = 60000,

    @SerialName("backoff_factor")
    val backoffFactor: Double = 2.0

)
