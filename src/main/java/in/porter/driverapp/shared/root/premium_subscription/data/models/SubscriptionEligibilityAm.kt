/*
 * Decodes a subscription eligibility result as one of two variants, chosen by discriminator value:
 * ELIGIBLE carries no data, and INELIGIBLE carries a reason string.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class SubscriptionEligibilityAm {
    @Serializable
    @SerialName("ELIGIBLE")
    object Eligible : SubscriptionEligibilityAm()

    @Serializable
    @SerialName("INELIGIBLE")
    data class Ineligible(val reason: String) : SubscriptionEligibilityAm()
}
