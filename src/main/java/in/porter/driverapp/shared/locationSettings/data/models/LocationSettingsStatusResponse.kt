/*
 * Serializable reply whose single private String field is read from the key msg.
 */
package `in`.porter.driverapp.shared.locationSettings.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationSettingsStatusResponse(
    @SerialName("msg") private val success: String
)
