/*
 * Names the two payment page impression events, both tagged with the PAYMENTS product flow.
 */
package payment.termination.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * Both objects keep the default flags and productFlow, so only eventName tells them apart.
 */
sealed class PaymentEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.PAYMENTS,
) : EventIdentifiers {
    object PaymentDeclinePageLoaded : PaymentEvent(
        eventName = "payment_decline_page_loaded",
    )

    object PaymentSuccessPageLoaded : PaymentEvent(
        eventName = "payment_success_page_loaded",
    )
}
