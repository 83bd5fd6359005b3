/*
 * Request body for the downgrade setting; SerialName maps both properties to snake_case JSON keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.trip_settings.downgrade.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so every encoded body carries both keys.
 */
@Serializable
data class DowngradeApiRequest(
    @SerialName("is_serving_downgrade")
    val isServingDowngrade: Boolean,
    @SerialName("downgradable_vehicle_id")
    val downgradableVehicleId: Int

)
