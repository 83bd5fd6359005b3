/*
 * Records each outstation preference interaction in two places. One is AnalyticsTracker, keyed by
 * event name and tagged with screen outstation_preference_screen. The other is the inherited
 * recordEvent, keyed by the matching BrivoDexEvent identifier. Each method builds one attribute
 * map and hands that same map to both sinks; the view event sends none. The methods keep no state,
 * so they can be called in any order.
 */
package outstation.preference

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics7.EventTracker

class BrivoDexAnalytics(
    private val analytics: AnalyticsTracker,
    eventRecorder: EventRecorder2
) : EventTracker(eventRecorder) {

    fun trackOSPreferenceViewed() {
        analytics.recordAnalyticsEvent(EVENT_OS_PREFERENCE_SCREEN_VIEWED, metadata = null, currentScreen = "outstation_preference_screen")

        recordEvent(
            event = ImpressionEvent.ViewShownEvent(attributes = null, eventIdentifiers = BrivoDexEvent.OsPreferenceScreenViewed)
        )
    }

    fun trackOSPreferenceToggleClick(
        stateName: String,
        enabled: Boolean
    ) {
        // Builds the attributes for both sinks; for example stateName A with enabled true gives
        // State_name=A and Toggle_state=On.
        val data = mapOf<String, String>(
            BundleKey.STATE_NAME to stateName,
            BundleKey.TOGGLE_STATE to if (enabled) "On" else "Off"
        )
        analytics.recordAnalyticsEvent(eventName = EVENT_OS_PREFERENCE_TOGGLE_CLICKED, metadata = data, currentScreen = "outstation_preference_screen")

        recordEvent(
            event = GestureEvent.ToggleEvent(attributes = data, eventIdentifiers = BrivoDexEvent.OsPreferenceToggleClicked)
        )
    }

    fun trackUpdatePreferences(stateList: List<String>) {
        // All state names go under the single State_name key, joined by commas without spaces, so
        // [A, B] gives A,B.
        val data = mapOf(
            BundleKey.STATE_NAME to stateList.joinToString(",")
        )
        analytics.recordAnalyticsEvent(eventName = EVENT_OS_PREFERENCE_CONFIRM_CLICKED, metadata = data, currentScreen = "outstation_preference_screen")

        recordEvent(
            event = GestureEvent.ClickEvent(attributes = data, eventIdentifiers = BrivoDexEvent.OsPreferenceConfirmClicked)
        )
    }

    private object BundleKey {
        const val STATE_NAME = "State_name"
        const val TOGGLE_STATE = "Toggle_state"
    }

    private companion object {
        /**
         * These strings equal the eventName values in BrivoDexEvent; keep the two in
         * step.
         */
        const val EVENT_OS_PREFERENCE_SCREEN_VIEWED = "os_preference_screen_viewed"
        const val EVENT_OS_PREFERENCE_TOGGLE_CLICKED = "os_preference_toggle_clicked"
        const val EVENT_OS_PREFERENCE_CONFIRM_CLICKED = "os_preference_confirm_clicked"
    }
}
