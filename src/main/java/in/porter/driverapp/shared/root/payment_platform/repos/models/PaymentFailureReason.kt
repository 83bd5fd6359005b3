/*
 * Encodes payment failure reasons as the upper-case strings given per entry rather than their
 * Kotlin names.
 */
package `in`.porter.driverapp.shared.root.payment_platform.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("in.porter.driverapp.shared.root.payment_platform.repos.models.PaymentFailureReasonApiModel")
enum class PaymentFailureReason {

    @SerialName("TIMEOUT_EXCEEDED")
    TimeoutExceeded,

    @SerialName("RAZORPAY_PAYMENT_UNSUCCESSFUL")
    RazorpayPaymentUnsuccessful,

    @SerialName("PAYMENT_COLLECTION_FAILED")
    PaymentCollectionFailed,

    @SerialName("ALSAVIO_PAYMENT_UNSUCCESSFUL")
    AlsavioPaymentUnsuccessful,
}
