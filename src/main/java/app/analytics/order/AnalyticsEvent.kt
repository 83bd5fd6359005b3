/*
 * Order-screen analytics identifiers, where each subclass supplies only an event name; enabled and
 * debug default to true and productFlow defaults to Screen.ORDER.
 */
package app.analytics.order

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class AnalyticsEvent(
    private val enabled: Boolean = true,
    private val debug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.ORDER,
) :
    EventIdentifiers {
    /**
     * The name is prefixed with the screen, so "home" produces "home_order_view_rendered".
     */
    data class OrderViewRendered(private val screenName: String) :
        AnalyticsEvent(eventName = "${screenName}_order_view_rendered")

    data object OrderAcceptedClicked : AnalyticsEvent(eventName = "order_accepted")
}
