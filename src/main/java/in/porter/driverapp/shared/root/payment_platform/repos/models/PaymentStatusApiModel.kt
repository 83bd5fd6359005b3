/*
 * Decodes a payment status into one of four outcomes, with kotlinx.serialization choosing the
 * subclass from the SerialName in the JSON class discriminator; Failed and Cancelled carry a
 * reason, and Initiated carries wallet figures.
 */
package `in`.porter.driverapp.shared.root.payment_platform.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class PaymentStatusApiModel {

    @Serializable
    @SerialName("FAILED")
    data class Failed(
        @SerialName("failure_reason")
        val reason: PaymentFailureReason,
    ) : PaymentStatusApiModel()

    @Serializable
    @SerialName("CANCELLED")
    data class Cancelled(
        @SerialName("cancellation_reason")
        val reason: CancellationReason,
    ) : PaymentStatusApiModel()

    @Serializable
    @SerialName("INITIATED")
    data class Initiated(
        @SerialName("held_wallet_amount")
        val heldWalletAmount: Int,
        @SerialName("usable_wallet_balance")
        val usableWalletAmount: Int,
        @SerialName("held_wallet_txn_id")
        val heldWalletTxnId: String?,
    ) : PaymentStatusApiModel()

    /**
     * Has no fields, so a SUCCEEDED payload needs only the discriminator.
     */
    @Serializable
    @SerialName("SUCCEEDED")
    object Succeeded : PaymentStatusApiModel()
}
