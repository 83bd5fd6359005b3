/*
 * Serializable reply to payment creation that maps snake_case JSON keys onto camelCase properties
 * and nests customer, amount and order data as their own objects.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only clientId has a default, so decoding still succeeds without "client_id"; every other key
 * must be present.
 */
@Serializable
data class CreatePaymentResponse(
    @SerialName("merchant_id") val merchantId : String,
    @SerialName("client_id") val clientId: String = "sample-client",
    @SerialName("merchant_order_id") val merchantOrderId: String,
    @SerialName("merchant_ref_id") val merchantRefId: String,
    val customer: Customer,
    val amount: Amount,
    @SerialName("order_data") val orderData : CreatePaymentOrderData
)
