package `in`.porter.driverapp.shared.root.premium_subscription.data.models

import kotlinx.serialization.Serializable

/**
 * A subscription's status as the service sends it: the three statuses the subscription mapper and landing home tell apart.
 */
@Serializable
enum class SubscriptionStatusAm {
    ACTIVE,
    EXPIRED,
    INACTIVE,
}
