/*
 * Holds subscription data as read from a serialized payload. The sealed base fixes the fields that
 * every subscription exposes, and the decoder picks the subclass by its serial name. Only one
 * variant exists so far. It maps snake_case keys onto those shared properties, and each timestamp
 * is carried as a DateTimeAsMillisWrapper.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.data.models

import `in`.porter.driverapp.shared.base.serde.DateTimeAsMillisWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class SubscriptionAm {
    abstract val uuid: String
    abstract val scheme: SubscriptionSchemeAm
    abstract val createdAt: DateTimeAsMillisWrapper
    abstract val startDate: DateTimeAsMillisWrapper
    abstract val endDate: DateTimeAsMillisWrapper
    /**
     * This is the only nullable timestamp. With no default value, the expiry_date key must still
     * appear in the input unless the decoder is configured otherwise.
     */
    abstract val expiryDate : DateTimeAsMillisWrapper?
    abstract val status : SubscriptionStatusAm

    /**
     * The value UNLIMITED_ORDER is the discriminator that selects this subclass during polymorphic
     * decoding.
     */
    @Serializable
    @SerialName("UNLIMITED_ORDER")
    data class UnlimitedOrderSubscriptionAm(
        @SerialName("subscription_id") override val uuid: String,
        @SerialName("scheme") override val scheme: SubscriptionSchemeAm,
        @SerialName("created_at") override val createdAt: DateTimeAsMillisWrapper,
        @SerialName("start_date") override val startDate: DateTimeAsMillisWrapper,
        @SerialName("end_date") override val endDate: DateTimeAsMillisWrapper,
        @SerialName("expiry_date") override val expiryDate : DateTimeAsMillisWrapper?,
        @SerialName("status") override val status: SubscriptionStatusAm,
    ) : SubscriptionAm()
}
