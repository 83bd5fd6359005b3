/*
 * Request model holding one flag, which kotlinx.serialization writes and reads under the key
 * is_serving_labour.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.trip_settings.labour.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LabourVASConfigApiRequest(
    @SerialName("is_serving_labour") val isServingLabour: Boolean
)
