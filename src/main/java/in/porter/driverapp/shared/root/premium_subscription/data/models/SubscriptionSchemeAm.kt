/*
 * Serializable sealed hierarchy of subscription schemes, decoded by class discriminator, with a
 * shared id getter.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class SubscriptionSchemeAm {
    /**
     * Chosen when the discriminator is UNLIMITED_ORDER.
     */
    @Serializable
    @SerialName("UNLIMITED_ORDER")
    data class UnlimitedOrderSubscriptionSchemeAm(
        val title: String,
        @SerialName("subscription_scheme_id")
        val subscriptionSchemeId: String,
        @SerialName("scheme_price")
        val price: Int,
        val period: String
    ) : SubscriptionSchemeAm()

    /**
     * Exhaustive when without else: each new subtype needs a branch here.
     */
    val id: String
        get() = when (this) {
            is UnlimitedOrderSubscriptionSchemeAm -> subscriptionSchemeId
        }
}
