/*
 * Request body holding one merchant reference, encoded as merchant_ref_id; the property is
 * private, so code outside the class cannot read it back.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyPaymentRequest(
    @SerialName("merchant_ref_id")
    private val merchantRefId: String,
)
