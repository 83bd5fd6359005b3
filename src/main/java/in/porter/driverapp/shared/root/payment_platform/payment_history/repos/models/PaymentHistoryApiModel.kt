/*
 * Serializable model of a payment history response: a list of payments and an integer offset,
 * which is read from and written to the JSON key offset_ts.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_history.repos.models

import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryApiModel(
    val payments: List<PaymentApiModel>,
    @SerialName("offset_ts")
    val offset: Int,
)
