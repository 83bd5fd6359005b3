/*
 * Verification reply in which vendor_payment_id has no default, so decoding fails when that key is
 * missing.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyPaymentResponse(
    @SerialName("vendor_payment_id")
    val vendorPaymentId: String,
)
