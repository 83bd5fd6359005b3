package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The card-checkout payment session (id and secret) that CheckoutPaymentCoordinator hands to the SDK.
 */
@Serializable
data class CheckoutPaymentSession(
    @SerialName("session_id") val sessionId: String,
    @SerialName("session_secret") val sessionSecret: String,
)
