/*
 * Records a view-shown impression for the failure screen through the inherited recordEvent, tagged
 * with the failure-page-loaded identifier.
 */
package failurescreen

import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class FailureScreenAnalytics(
    screenName: String = "FailureScreen",
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to screenName),
) : EventTracker(eventRecorder, featureContext) {
    companion object
    fun recordDidShowFailureScreen(attributes: Map<String, Any>) {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = attributes,
                eventIdentifiers = FailureScreenEventIdentifier.FailurePageLoadedEventIdentifier
            )
        )
    }
}
