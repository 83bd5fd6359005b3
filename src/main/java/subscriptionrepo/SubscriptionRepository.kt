package subscriptionrepo

import subscriptionmodels.SubscriptionReport

interface SubscriptionRepository {
    /**
     * Null when the driver has no subscription report yet.
     */
    suspend fun getLatestSubscriptionReport(): SubscriptionReport?
}
