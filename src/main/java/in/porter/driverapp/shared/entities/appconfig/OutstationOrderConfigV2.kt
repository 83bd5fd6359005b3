/*
 * Serializable outstation order settings, where a missing outstation_status key decodes to
 * NotEligible and a missing training id decodes to null.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serviceability.ServiceabilityStatus2

@Serializable
data class OutstationOrderConfigV2(
    @SerialName("outstation_status")
    val status: ServiceabilityStatus2 = ServiceabilityStatus2.NotEligible,
    @SerialName("outstation_training_id")
    val torbeTorId: String? = null,
)
