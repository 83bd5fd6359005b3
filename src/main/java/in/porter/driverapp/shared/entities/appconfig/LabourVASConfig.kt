/*
 * Holds the labour add-on settings from the app config, decoded with kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus

/**
 * If "labour_status" is absent, status falls back to NotEligible and torbeTorId to null.
 */
@Serializable
data class LabourVASConfig(
    @SerialName("labour_status")
    val status: ServiceabilityStatus = ServiceabilityStatus.NotEligible,
    @SerialName("labour_training_id")
    val torbeTorId: String? = null,
)
