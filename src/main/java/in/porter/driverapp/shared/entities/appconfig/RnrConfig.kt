/*
 * Serializable config with an optional image URL and message, each null when absent.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * v2_enabled has no default, so decoding fails when that key is missing.
 */
@Serializable
data class RnrConfig(
    @SerialName("img_url")
    val imageUrl: String? = null,

    @SerialName("message")
    val message: String? = null,

    @SerialName("v2_enabled")
    val v2Enabled: Boolean
)
