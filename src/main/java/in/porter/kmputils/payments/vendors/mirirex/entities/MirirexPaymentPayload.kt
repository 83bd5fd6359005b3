/*
 * Carries a payment URL and a callback URL, serialized with kotlinx.serialization under snake_case
 * keys.
 */
package `in`.porter.kmputils.payments.vendors.mirirex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MirirexPaymentPayload(
    @SerialName("payment_url") val paymentUrl: String,
    @SerialName("callback_url") val callbackUrl: String
)
