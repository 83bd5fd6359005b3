/*
 * Wraps the response listing the applicable subscription schemes.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApplicableSubscriptionSchemeResponseAm(
    @SerialName("applicable_subscription_schemes")
    val applicableSubscriptionSchemes: List<ApplicableSubscriptionSchemeAm>
)
