package tracking

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order

/**
 * Logs events for going online, onboarding and the steps of an order.
 */
interface OrderEventLogger {

    /**
     * Going online takes no order; the order steps each take the whole Order.
     */
    suspend fun logGoOnline()
    suspend fun logOnboarding(onboardingId: String)
    suspend fun logAcceptOrder(order: Order)
    suspend fun logStartTrip(order: Order)
    suspend fun logEndTrip(order: Order)
}
