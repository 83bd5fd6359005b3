/*
 * Decodes an optional api_list of strings from remote config.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key yields null, not an empty list.
 */
@Serializable
data class ClearCache(
    @SerialName("api_list") val apiList: List<String>? = null,
)
