/*
 * Records an app language choice on the login screen in two ways. It first sends a named event
 * carrying the chosen language through AnalyticsTracker. It then records a click event through the
 * EventTracker base, which is built with a featureContext that defaults to current_screen
 * login_screen.
 */
package languageselection

import analytics14.AnalyticsTracker
import analytics.events.GestureEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class AppLanguageAnalytics(
    private val analytics: AnalyticsTracker,
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf(
        "current_screen" to "login_screen"
    )
) : EventTracker(eventRecorder, featureContext) {
    fun recordAppLanguageSelection(
        selectedLang: String
    ) {
        analytics.recordAnalyticsEvent(
            "app_language_selected",
            mapOf(
                "last_primary_source" to "login_screen",
                "language_selected" to selectedLang
            ),
            "login_screen"
        )
        recordScreenView()
    }

    private fun recordScreenView() {
        recordEvent(
            GestureEvent.ClickEvent(null, BaseLanguageEvent.AppLanguageSelectedEvent)
        )
    }
}
