/*
 * Decodes a serialized config object into these fields; every key except fee uses a snake_case
 * name.
 */
package `in`.porter.driverapp.shared.root.branding.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when any key is missing, since no property has a default; torbeTorId is read from
 * training_module_id.
 */
@Serializable
data class TalbeRaConfigAM(
    @SerialName("inventory_id") val inventoryId: String,
    @SerialName("merchant_id") val merchantId: String,
    val fee: Double,
    @SerialName("snapshot_url") val snapshotUrl: String,
    @SerialName("training_module_id") val torbeTorId: String
)
