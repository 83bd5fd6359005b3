/*
 * Defines the closed set of trip details analytics identifiers. Each one is a singleton that
 * passes only its event name to the sealed base, so every event keeps the defaults of true debug
 * and enabled flags and the ORDER product flow from Screen.
 */
package app.tripdetails

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

/**
 * @property eventName the full name of the event
 */
sealed class TripDetailsEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: ProductFlow = Screen.ORDER
) : EventIdentifiers {

    data object TripDetailsScreenShown : TripDetailsEvent("ontripscreen_tripdetails_loaded")

    /**
     * As a plain object rather than a data object, this one has a default toString, but its event
     * name is unaffected.
     */
    object CallUserClickedEvent : TripDetailsEvent("call_user_clicked")

    data object ExpandAddressClicked : TripDetailsEvent("tripdetailsscreen_expandaddress_clicked")

    data object PartnerCallClick : TripDetailsEvent("partner_call")

    object ChatWithCustomerClickedEvent : TripDetailsEvent("chat_with_customer_clicked")

    data object CharWithCustomerFailed : TripDetailsEvent("chat_with_customer_failed")

    data object CallMideTiaCustomerClick : TripDetailsEvent("chaining_customer_call_button_clicked")

    data object PartnerOpenedSupportPageClick : TripDetailsEvent("live_order_support_clicked")
}
