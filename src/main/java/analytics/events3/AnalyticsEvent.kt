package analytics.events3

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * Sealed class for all analytics events
 * 1st param: isEnabled => whether the event is enabled
 * 2nd param: isDebug => whether the event is only tracked for the debug app
 * 3rd param: name of the event
 * 4th param: product flow of the event
 **/
sealed class AnalyticsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.HOME,
) : EventIdentifiers {

    /**
     * Takes every default: isEnabled and isDebug are true and productFlow is Screen.HOME; only
     * eventName is set.
     */
    data object PartnerAppComeback : AnalyticsEvent(eventName = "partner_app_comeback")
}
