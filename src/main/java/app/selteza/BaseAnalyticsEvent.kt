/*
 * Sealed set of analytics event identifiers whose default flow is the NOTIFICATION screen. Its one
 * event, SelteZaButtonClicked, records under the name clear_dues_button_clicked.
 */
package app.selteza

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class BaseAnalyticsEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.NOTIFICATION
) : EventIdentifiers{
    object SelteZaButtonClicked : BaseAnalyticsEvent(eventName = "clear_dues_button_clicked")
}
