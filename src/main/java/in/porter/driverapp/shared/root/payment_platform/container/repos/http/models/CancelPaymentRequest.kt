package `in`.porter.driverapp.shared.root.payment_platform.container.repos.http.models

import `in`.porter.driverapp.shared.root.payment_platform.repos.models.CancellationReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the cancel-payment call: the payment and why it is cancelled.
 */
@Serializable
data class CancelPaymentRequest(
    @SerialName("payment_id") val paymentId: String,
    @SerialName("cancellation_reason") val cancellationReason: CancellationReason,
)
