/*
 * Closed set of analytics event identifiers. Each one is a singleton that gives its event name
 * string through EventIdentifiers and, unless it says otherwise, reports Screen.HOME as its
 * product flow.
 */
package analytics.events5

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

internal sealed class AnalyticsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.HOME,
) : EventIdentifiers {

    /**
     * The object name and the string it sends differ here: this event is reported as
     * "dummy_order_initiated", so match dashboards by the string.
     */
    data object DummyOrderCreated : AnalyticsEvent(eventName = "dummy_order_initiated")
    data object HemBergerMenuClicked : AnalyticsEvent(eventName = "hamburger_menu_icon_clicked")
    data object SupportIconClicked : AnalyticsEvent(eventName = "support_icon_clicked")
    data object NotificationIconClicked : AnalyticsEvent(eventName = "notification_icon_clicked")
    data object ZombieStateEvent : AnalyticsEvent(eventName = "zombie_state")
}
