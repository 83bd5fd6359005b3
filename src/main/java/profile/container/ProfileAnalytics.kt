/*
 * Sends profile-screen analytics to several sinks: the analytics14 tracker, the aliased Firebase
 * tracker, the inherited EventTracker recordEvent, and the nudge manager. The methods are
 * independent and share only the injected trackers. The feature context given to the base class
 * defaults to a single entry mapping new_screen_name to driver_profile.
 */
package profile.container

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics10.AnalyticsTracker as FirebaseAnalyticsTracker
import analytics10.EventName
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics7.EventTracker
import nudge3.PlatformNudgeManager

class ProfileAnalytics(
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: FirebaseAnalyticsTracker,
    private val platformNudgeManager: PlatformNudgeManager,
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("new_screen_name" to "driver_profile")
) : EventTracker(eventRecorder, featureContext) {

    fun logLogoutClick() {

        // No metadata is attached, and the screen is given as profile_page.
        analytics.recordAnalyticsEvent("logout", null, currentScreen = "profile_page")
        firebaseAnalyticsManager.sendEvent(
            EventName.ProfilepageLogoutClick
        )
    }

    fun logBankDetailsClick() {
        recordEvent(
            GestureEvent.ClickEvent(null, ProfileAnalyticsEvent.AddBankDetailsClick)
        )
    }

    fun logGetBankDetailsFailed() {
        // This one goes only to the analytics14 tracker, as a data event tagged DalvoNex rather
        // than a named analytics event.
        analytics.recordDataEvent(tag = "DalvoNex", value = "get_bank_details_failed")
    }

    /**
     * Sends the page load to all four sinks, and the caller's source is stored in the metadata
     * under last_primary_source.
     */
    fun logProfilePageLoad(source: String) {
        analytics.recordAnalyticsEvent(
            eventName = "profile_page_loaded",
            metadata = mapOf("last_primary_source" to source),
            currentScreen = "profile_page"
        )
        recordEvent(
            ImpressionEvent.ViewShownEvent(null, ProfileAnalyticsEvent.ProfilePageLoaded)
        )
        firebaseAnalyticsManager.sendEvent(
            EventName.ProfilePageLoad
        )
        // The nudge manager gets its own screen label, Profile_Screen, which differs from the
        // profile_page label used above.
        platformNudgeManager.recordScreenNameEvent("Profile_Screen")
    }

    companion object
}
