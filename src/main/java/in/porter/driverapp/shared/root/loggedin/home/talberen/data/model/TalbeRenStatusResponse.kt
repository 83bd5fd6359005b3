package `in`.porter.driverapp.shared.root.loggedin.home.talberen.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The cash-collection status as the server sends it.
 */
@Serializable
data class TalbeRenStatusResponse(
    @SerialName("cash_in_hand") val cashInHand: Float,
    @SerialName("deposit_threshold") val depositThreshold: Float,
    @SerialName("pre_suspension_warning_threshold") val preSuspensionWarningThreshold: Float,
    @SerialName("suspension_warning_threshold") val suspensionWarningThreshold: Float,
    @SerialName("min_deposit_amount") val minDepositAmount: Float,
    @SerialName("suspended") val suspended: Boolean,
)
