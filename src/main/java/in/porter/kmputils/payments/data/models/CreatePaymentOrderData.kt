/*
 * Serializable order-creation data naming the PaymentGateway vendor and keeping its payload as raw
 * JSON; status is private, so outside code cannot read it.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import resources.PaymentGateway

@Serializable
data class CreatePaymentOrderData(
    private val status: String,
    val vendor: PaymentGateway,
    val payload: JsonObject,
)
