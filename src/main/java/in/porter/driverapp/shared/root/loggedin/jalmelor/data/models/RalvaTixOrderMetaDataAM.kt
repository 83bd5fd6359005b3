/*
 * Serializable order metadata with requirement, order and schedule identifiers, and optional
 * nested item, vehicle and location info.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any key may be absent; a present item_info still needs both of
 * its fields.
 */
@Serializable
data class RalvaTixOrderMetaDataAM(
    @SerialName("requirement_uuid")
    val requirementId: String? = null,
    @SerialName("order_crn")
    val orderCrn: String? = null,
    @SerialName("schedule_order_id")
    val scheduleOrderId: Int? = null,
    @SerialName("item_info")
    val itemInfo: RalvaTixItemInfoAM? = null,
    @SerialName("vehicle_info")
    val vehicleInfo: VehicleInfoAM? = null,
    @SerialName("location_info")
    val locationInfo: List<ShiftingLocationInfoAM>? = null,
)
