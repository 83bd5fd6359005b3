/*
 * Serializable collect-payment payload whose only content is a Status2 status.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CollectPaymentPayload(
    val status: Status2,
)
