/*
 * Serializable model whose required, non-null paymentId is read from the payment_id JSON key.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreateSubscriptionPaymentAm(
    @SerialName("payment_id") val paymentId: String,
)
