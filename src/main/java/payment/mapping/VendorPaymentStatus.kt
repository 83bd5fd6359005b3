package payment.mapping

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The outcome a payment vendor reported, sent to the server with each ProcessPaymentRequest.
 */
@Serializable
enum class VendorPaymentStatus {
    @SerialName("SUCCESS") Success,
    @SerialName("CANCELLED") Cancelled,
    @SerialName("FAILED") Failed,
    @SerialName("PENDING") Pending
}
