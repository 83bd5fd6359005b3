/*
 * Remote-config flag for the ad space, decoded with kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing enable_ad_space key decodes as true.
 */
@Serializable
data class AdSpaceConfig(
    @SerialName("enable_ad_space") val enableAdSpace: Boolean = true
)
