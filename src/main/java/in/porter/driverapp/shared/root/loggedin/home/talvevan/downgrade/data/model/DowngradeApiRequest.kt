/*
 * Builds an internal JSON request body with snake_case keys: a downgrade-serving flag and an
 * integer downgradable vehicle id.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.downgrade.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DowngradeApiRequest(
    @SerialName("is_serving_downgrade")
    private val isServingDowngrade: Boolean,
    @SerialName("downgradable_vehicle_id")
    private val downgradableVehicleId: Int
)
