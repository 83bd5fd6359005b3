/*
 * Singleton analytics event identifiers for the order accept flow. Each object sets only its event
 * name, so all of them share the constructor defaults: debug and enabled flags true and
 * Screen.ORDER as the product flow.
 */
package accept.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

internal sealed class AcceptEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.ORDER,
) : EventIdentifiers {

    object OrderAcceptedClickedEvent : AcceptEvent(eventName = "order_accepted_clicked")

    object AcceptOrderDodFailedEvent : AcceptEvent(eventName = "accept_order_dod_failed")

    object AcceptOrderDodInvokedEvent : AcceptEvent(eventName = "accept_order_dod_invoked")

    object AcceptOrderDodOrderNotFoundEvent : AcceptEvent(eventName = "accept_order_dod_order_not_found")

    object AcceptOrderDodSuccessEvent : AcceptEvent(eventName = "accept_order_dod_success")

    object AcceptCardViewedEvent : AcceptEvent(eventName = "accept_card_viewed")
}
