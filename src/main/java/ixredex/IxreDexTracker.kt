/*
 * Reports feature interactions to analytics: clicks go only to the generic tracker, while toggle
 * changes go to both the generic tracker and Firebase.
 */
package ixredex

import analytics10.AttributeName
import analytics10.EventName
import firebase.FirebaseAnalyticsManager
import analytics14.AnalyticsTracker

class IxreDexTracker(
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) {
    fun trackUpdateIxreDexStatusClick() {
        analytics.recordButtonPress("home", "GetOnlyIxreDex")
    }

    /**
     * Both events write the flag as "enabled" or "disabled", but only the generic tracker also
     * receives the home address.
     */
    fun updateIxreDexStatusToggle(isEnabled: Boolean, homeAddress: String) {
        analytics.recordAnalyticsEvent(
            eventName = "home_trip_toggled",
            metadata =
                mapOf(
                    "home_trip_toggle" to if (isEnabled) "enabled" else "disabled",
                    "home_address" to homeAddress,
                ),
            currentScreen = "home_page",
        )
        firebaseAnalyticsManager.sendEvent(
            event = EventName.HomepageHomeTripClick,
            attrs =
                mapOf(
                    AttributeName.Enabled to if (isEnabled) "enabled" else "disabled",
                ),
        )
    }

    companion object
}
