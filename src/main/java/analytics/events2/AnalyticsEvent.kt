/*
 * Defines a closed set of analytics events; each event object sets only its event name and
 * inherits enabled, debug and LEDGER product-flow defaults.
 */
package analytics.events2

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class AnalyticsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.LEDGER,
) : EventIdentifiers {

    data object KnowMoreInfoClicked : AnalyticsEvent(eventName = "know_more_clicked")

    data object TDSEntryClicked : AnalyticsEvent(eventName = "ledgerscreen_invoice_clicked")
}
