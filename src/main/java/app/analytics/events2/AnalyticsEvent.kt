/*
 * Defines the closed set of analytics events; each event carries an event name and a product flow,
 * which defaults to Screen.ORDER.
 */
package app.analytics.events2

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class AnalyticsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.ORDER,

    ) : EventIdentifiers {

    data object LorriTroLoaded : AnalyticsEvent(eventName = "opened_cancellation_screen")
}
