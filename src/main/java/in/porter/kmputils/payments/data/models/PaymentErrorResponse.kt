/*
 * Models a serializable payment error; because it extends Exception and overrides message, a
 * decoded error can be thrown as is.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentErrorResponse(
    val type: String,
    val param: String? = null,
    @SerialName("merchant_ref_id")
    val merchantRefId: String? = null,
    override val message: String
) : Exception()
