/*
 * Decodes one entry that maps a geographic region to the ids of vehicles launched there, read from
 * snake_case JSON keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * geoRegionNameKey is private, so it is decoded from JSON but callers cannot read it.
 */
@Serializable
data class GeoRegionVehicle(
    @SerialName("geo_region_display_name")
    val geoRegionDisplayName: String,
    @SerialName("geo_region_name_key")
    private val geoRegionNameKey: String,
    @SerialName("geo_region_id")
    val geoRegionId: Int,
    @SerialName("launched_vehicle_ids")
    val launchedVehicleIds: List<Int>
)
