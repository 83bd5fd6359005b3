/*
 * Describes a resolved payment collection decoded from JSON, where only status is required and
 * every other field defaults to null.
 */
package `in`.porter.driverapp.shared.root.payment_platform.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The closed_at key fills the property date as a Long.
 */
@Serializable
data class ResolveCollectionV2(
    val status: PaymentStatusApiModel,
    val title: String? = null,
    @SerialName("sub_title") val subTitle: String? = null,
    val amount: Double? = null,
    @SerialName("transaction_id") val transactionId: String? = null,
    @SerialName("closed_at") val date: Long? = null
)
