/*
 * Serializable result of processing a payment, carrying a single required token string.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ProcessPaymentResponse(
    val token: String
)
