/*
 * kotlinx-serializable payload of an ExceptionType, a message and a Long timestamp, the timestamp
 * written under the name driver_ts.
 */
package `in`.porter.driverapp.shared.locationSettings.data.models

import app.error.ExceptionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationSettingsStatusRequest(
    val exception: ExceptionType,
    val message: String,
    @SerialName("driver_ts") private val timestamp: Long
)
