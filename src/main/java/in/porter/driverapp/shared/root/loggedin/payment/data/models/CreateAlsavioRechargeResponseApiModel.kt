package `in`.porter.driverapp.shared.root.loggedin.payment.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON "status" fills errorCode and may be null; decoding fails without alsavio_recharge.
 */
@Serializable
data class CreateAlsavioRechargeResponseApiModel(
    val success: Boolean,
    @SerialName("alsavio_recharge") val alsavioRechargeApiModel: AlsavioRechargeApiModel,
    @SerialName("status") val errorCode: Int?
)
