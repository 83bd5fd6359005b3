/*
 * Defines the event identifiers that the cash collection tracker records. Each object supplies
 * only an event name and inherits the ORDER product flow default from the sealed base.
 */
package app.analytics5

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class AnalyticsEvent(
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.ORDER,
    override val eventName: String
) : EventIdentifiers {

    object TalbeRenScreenShown :
        AnalyticsEvent(
            eventName = "cash_collection_screen_shown"
        )

    object CashCollectedSwipe :
        AnalyticsEvent(
            eventName = "cash_collected_swiped"
        )
}
