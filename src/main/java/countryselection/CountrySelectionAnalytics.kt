/*
 * Reports a chosen country on two channels: a direct AnalyticsTracker call, and a gesture event
 * recorded through the EventTracker base class. Both use the country_selected event name.
 */
package countryselection

import analytics.events.GestureEvent
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * featureContext defaults to marking login_screen as the current screen, the same screen named in
 * the direct tracker call.
 */
public class CountrySelectionAnalytics(
    private val analytics: AnalyticsTracker,
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any?> = mapOf("current_screen" to "login_screen")
) : EventTracker(eventRecorder, featureContext) {

    private fun recordCountryName(selectedCountry: String) {
        recordEvent(
            GestureEvent.SelectedEvent(
                mapOf("country_name" to selectedCountry),
                AnalyticsEvent.CountrySelectedEvent
            )
        )
    }

    /**
     * Calls the tracker first, then records the gesture. Both carry the same string, under the
     * keys "country" and "country_name".
     */
    fun recordCountrySelection(selectedCountry: String) {
        analytics.recordAnalyticsEvent(
            eventName = AnalyticsEvent.CountrySelectedEvent.eventName,
            metadata = mapOf("country" to selectedCountry),
            currentScreen = "login_screen"
        )
        recordCountryName(selectedCountry)
    }

    public companion object
}
