/*
 * Wraps the app config's list of downgradable vehicles.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing downgradable_vehicles key decodes to an empty list.
 */
@Serializable
data class DowngradeConfig(
    @SerialName("downgradable_vehicles")
    val downgradableVehicles: List<DowngradableVehicle> = emptyList(),
)
