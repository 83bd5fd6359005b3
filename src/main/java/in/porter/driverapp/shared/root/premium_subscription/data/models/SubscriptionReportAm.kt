/*
 * Wraps one SubscriptionAm, read from a "subscription" JSON field.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionReportAm(
    val subscription: SubscriptionAm
)
