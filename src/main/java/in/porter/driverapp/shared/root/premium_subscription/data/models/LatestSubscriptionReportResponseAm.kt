/*
 * Wraps the subscription_report JSON key; because the type is nullable, a JSON null there decodes
 * to null.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LatestSubscriptionReportResponseAm(
    @SerialName("subscription_report") val subscriptionReport: SubscriptionReportAm?,
)
