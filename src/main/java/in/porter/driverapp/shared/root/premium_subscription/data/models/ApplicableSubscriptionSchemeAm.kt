/*
 * Models one applicable subscription scheme as decoded from JSON.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApplicableSubscriptionSchemeAm(
    @SerialName("discounted_price")
    val price: Int,
    @SerialName("subscription_scheme")
    val subscriptionScheme: SubscriptionSchemeAm,
)
