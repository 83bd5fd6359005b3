/*
 * Implements the subscription repository with generated results. Most calls suspend for 2000 ms
 * and then hand off to the PremiumSubscriptionFactory held in the factory field. Eligibility and
 * the latest report are drawn at random on each call, so repeated calls can return different
 * outcomes.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.domain.repos

import kotlin.random.Random
import kotlinx.coroutines.delay
import subscriptionmodels.PaymentStatus
import subscriptionmodels.Subscription
import subscriptionmodels.SubscriptionEligibility
import subscriptionmodels.SubscriptionReport
import subscriptionmodels.SubscriptionRequest
import subscriptionrepo.SubscriptionRepository as PremiumSubscriptionRepository

/**
 * Stand-in repository that answers with generated data after a fixed delay.
 */
class ProxyPremiumSubscriptionRepo : PremiumSubscriptionRepository {

    @JvmField
    val factory = PremiumSubscriptionFactory()

    override suspend fun getSubscriptionEligibility(): SubscriptionEligibility {
        delay(2000)
        // nextInt(0, 4) yields 0 to 3, and only 0 and 2 are even, so the flag passed is true half
        // the time.
        return factory.getSubscriptionEligibility(
            Random.nextInt(0, 4) % 2 == 0
        )
    }

    override suspend fun createSubscription(request: SubscriptionRequest): Subscription {
        delay(2000)
        return factory.createSubscription()
    }

    override suspend fun initiatePayment(subscription: Subscription): String {
        delay(2000)
        return "123"
    }

    /**
     * Unlike the other calls, this one returns at once with no delay.
     */
    override suspend fun getPaymentStatus(subscription: Subscription): PaymentStatus {
        return factory.getSubscriptionPaymentStatus()
    }

    override suspend fun getLatestSubscriptionReport(): SubscriptionReport? {
        delay(2000)
        // This is the same half-chance draw as eligibility: an odd draw of 1 or 3 returns null,
        // meaning no report.
        return if (Random.nextInt(0, 4) % 2 == 0) {
            factory.createSubscriptionReport()
        } else null
    }
}
