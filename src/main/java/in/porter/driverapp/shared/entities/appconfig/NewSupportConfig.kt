/*
 * Holds the support settings from the app config, decoded with kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so JSON missing any key fails to decode.
 */
@Serializable
data class NewSupportConfig(
    @SerialName("support_type")
    val supportType: String,
    val version: Int,
    val configs: VoiceSupportConfigs,
)
