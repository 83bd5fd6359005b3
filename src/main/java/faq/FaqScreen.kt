/*
 * Records FAQ click analytics: each click is tagged with this screen's product flow and sent
 * through the EventTracker base, whose context defaults to the current screen name.
 */
package faq

import analytics7.EventRecorder2
import analytics7.EventTracker
import analytics.events.GestureEvent
import analytics.events.ProductFlow

class FaqScreen(
    private val screenName: String,
    private val productFlow: ProductFlow,
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to screenName)
) : EventTracker(eventRecorder, featureContext) {

    fun faqClicked(attributes: Map<String, String>) {
        val identifier = TrackedEvent.FAQClickedIdentifier(productFlow)
        recordEvent(GestureEvent.ClickEvent(attributes, identifier))
    }
}
