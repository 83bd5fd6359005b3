/*
 * Request body that starts a payment collection, holding a service id and an integer amount.
 */
package `in`.porter.driverapp.shared.root.payment_demo.repo.api_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitiatePaymentRequest(
    @SerialName("service_id")
    val service_id: String,
    @SerialName("amount")
    val amount: Int
)
