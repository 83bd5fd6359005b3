/*
 * Serializable request pairing an order reference with the use case it collects payment for.
 */
package `in`.porter.kmputils.payments.data.models

import resources.BookingType as PaymentUseCase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * orderId is written as "merchant_ref_id", while paymentUseCase keeps its property name as the
 * JSON key.
 */
@Serializable
data class PaymentCollectRequest(
    @SerialName("merchant_ref_id") val orderId: String,
    val paymentUseCase: PaymentUseCase
)
