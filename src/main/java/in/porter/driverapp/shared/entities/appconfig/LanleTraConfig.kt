/*
 * Serializable config read from the JSON keys rental_status and rental_training_id; a missing
 * status decodes as NotEligible and a missing id as null.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus

@Serializable
data class LanleTraConfig(
    @SerialName("rental_status")
    val status: ServiceabilityStatus = ServiceabilityStatus.NotEligible,
    @SerialName("rental_training_id")
    val torbeTorId: String? = null
)
