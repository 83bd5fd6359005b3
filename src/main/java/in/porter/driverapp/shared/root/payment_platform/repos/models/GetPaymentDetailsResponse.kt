/*
 * Deserializes a payment-details response, whose payments key holds a list of payment records.
 */
package `in`.porter.driverapp.shared.root.payment_platform.repos.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPaymentDetailsResponse(
    val payments : List<PaymentApiModel>
)
