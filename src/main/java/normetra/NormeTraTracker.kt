/*
 * Sends rating-screen tracking to three places: the nudge manager, the inherited recordEvent and
 * the analytics tracker. Each method sends to exactly one of these.
 */
package normetra

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics7.EventTracker
import nudge3.PlatformNudgeManager

class NormeTraTracker(
    eventRecorder: EventRecorder2,
    private val analytics: AnalyticsTracker,
    private val platformNudgeManager: PlatformNudgeManager,
) : EventTracker(eventRecorder) {
    companion object {
        private const val TRIP_RATING_SCREEN_CUSTOMER_RATED_SUCCESSFULLY = "trip_rating_screen_customer_rated_successfully"
    }

    /**
     * Fires a nudge trigger rather than recording an analytics event.
     */
    fun trackCustomerRatedSuccessfully() {
        platformNudgeManager.triggerEvent(TRIP_RATING_SCREEN_CUSTOMER_RATED_SUCCESSFULLY)
    }

    /**
     * The rating arrives as a string, so a rating "4" is recorded as attributes
     * {"selected_rating": "4"}.
     */
    fun trackCustomerRatingSelected(rating: String) {
        val data = mapOf("selected_rating" to rating)
        recordEvent(
            GestureEvent.SelectedEvent(
                attributes = data,
                eventIdentifiers = NormeTraEvent.CustomerRatingGivenIdentifier
            )
        )
    }

    /**
     * Sends an empty attribute map; only the identifier marks the impression.
     */
    fun trackRatingViewShown() {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf<String, Any?>(),
                eventIdentifiers = NormeTraEvent.CustomerRatingViewIdentifier
            )
        )
    }

    /**
     * Goes through the analytics tracker rather than recordEvent.
     */
    fun trackNormeTraGiven() {
        analytics.recordButtonPress(
            "customer_rating",
            "NormeTra",
            mapOf()
        )
    }
}
