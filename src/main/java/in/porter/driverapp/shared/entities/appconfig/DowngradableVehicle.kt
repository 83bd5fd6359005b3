/*
 * Describes one vehicle a driver could downgrade to, decoded with kotlinx serialization from
 * snake_case JSON keys.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus

/**
 * A missing vehicle_type decodes to Unknown and a missing downgrade_training_id to null. Decoding
 * fails if id, display_name or downgrade_status is absent.
 */
@Serializable
data class DowngradableVehicle(
    val id: Int,
    @SerialName("vehicle_type")
    val vehicleType: DowngradeVehicleType = DowngradeVehicleType.Unknown,
    @SerialName("display_name")
    val vehicleName: String,
    @SerialName("downgrade_status")
    val status: ServiceabilityStatus,
    @SerialName("downgrade_training_id")
    val downgradeTrainingId: String? = null,
)
