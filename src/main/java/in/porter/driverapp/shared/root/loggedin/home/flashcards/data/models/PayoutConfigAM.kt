/*
 * Payout rule decoded from JSON, pairing an integer target with the integer incentive_amount
 * field.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PayoutConfigAM(
    val target: Int,
    @SerialName("incentive_amount")
    val incentiveAmount: Int
)
