/*
 * Sealed set of event identifiers for the trip settings sheets. Each object sets only its event
 * name and keeps the defaults: the HOME product flow and both flags true.
 */
package app.talvevan.analytics

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class VasBaseEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: ProductFlow = Screen.HOME
) : EventIdentifiers {

    object DisableBsViewedEvent : VasBaseEvent(
        eventName = "tripsetting_vas_disable_bs_viewed",
    )

    object EnableBsViewedEvent : VasBaseEvent(
        eventName = "tripsetting_vas_enable_bs_viewed",
    )
}
