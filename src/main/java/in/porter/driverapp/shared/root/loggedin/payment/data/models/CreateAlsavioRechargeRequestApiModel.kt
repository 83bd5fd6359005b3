/*
 * Defines the recharge creation request body, mapping Kotlin properties to snake_case JSON keys
 * through kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.payment.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateAlsavioRechargeRequestApiModel(
    @SerialName("driver_uuid") val driverUUID: String,
    @SerialName("amount_rs") val amountInRupees: Float,
    @SerialName("initiated_at") val initiatedAtEpochSeconds: Long,
    @SerialName("uuid") val uuid: String,
    @SerialName("type") val type: Type?
) {
    /**
     * The single constant encodes as the JSON string recharge, while the type property itself is
     * nullable.
     */
    enum class Type {
        @SerialName("recharge") RECHARGE
    }
}
