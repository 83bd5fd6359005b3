/*
 * Tracks a click on the suspension card by sending one event to three sinks: the AnalyticsTracker,
 * the Firebase tracker and the recorder inherited from EventTracker. The recorder also gets
 * featureContext, which defaults to current_screen set to home_screen.
 */
package suspension

import analytics.events.GestureEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import analytics10.AnalyticsTracker as FirebaseAnalyticsTracker
import analytics10.EventName
import analytics14.AnalyticsTracker
import suspension3.SuspensionCardEvent

class SuspensionCardEvents(
    eventRecorder: EventRecorder2,
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: FirebaseAnalyticsTracker,
    featureContext: Map<String, Any?> = mapOf(
        "current_screen" to "home_screen"
    )
) : EventTracker(
    eventRecorder,
    featureContext
) {
    fun suspensionActionClick(
        message: String,
        ctaText: String
    ) {
        // One map feeds both the AnalyticsTracker metadata and the ClickEvent attributes, so both
        // carry the same message_text and cta_text values.
        val params = mapOf(
            "message_text" to message,
            "cta_text" to ctaText
        )
        analytics.recordAnalyticsEvent(
            eventName = "suspension_card_clicked",
            metadata = params,
            currentScreen = "home_page"
        )
        firebaseAnalyticsManager.sendEvent(EventName.HomepageSuspensionActionClick)

        recordEvent(
            GestureEvent.ClickEvent(
                attributes = params,
                eventIdentifiers = SuspensionCardEvent.SuspensionCardClicked
            )
        )
    }

    companion object
}
