/*
 * Decodes the payment_status JSON key into one of four Status constants.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentStatusAm(
    @SerialName("payment_status") val paymentStatus: Status,
) {
    enum class Status {
        INITIATED,
        FAILED,
        SUCCEEDED,
        CANCELLED,
    }
}
