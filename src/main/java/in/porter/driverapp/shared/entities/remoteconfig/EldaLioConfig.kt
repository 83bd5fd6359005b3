/*
 * Remote-config holder for a maximum delay interval.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing max_delay_interval key decodes as 0.
 */
@Serializable
data class EldaLioConfig(
    @SerialName("max_delay_interval") val maxDelayIntervalInSeconds: Int = 0
)
