/*
 * Response to starting a payment, decoding the payment_id JSON field into paymentId.
 */
package `in`.porter.driverapp.shared.root.payment_demo.repo.api_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitiatePaymentResponse(
    @SerialName("payment_id")
    val paymentId: String
)
