/*
 * Records analytics for an order's instructions screen: an impression when the instructions load
 * and a click event, each tagged with a ScreenEvent identifier and sent through the inherited
 * recordEvent with the constructor's recorder and feature context.
 */
package app.altalix

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2 as EventRecorder
import analytics7.EventTracker

class AltaLixAnalytics(
    eventRecorder: EventRecorder,
    featureContext: Map<String, Any> = mapOf(
        "current_screen" to "ObtaViaCreatorInstructionAnalytics"
    )
) : EventTracker(eventRecorder, featureContext) {
    /**
     * Builds the single order_id parameter map used by both record methods.
     */
    private fun orderParams(orderId: String) = mapOf("order_id" to orderId)

    fun recordAltaLixInstructionsLoaded(orderId: String) {
        recordEvent(ImpressionEvent.ViewShownEvent(orderParams(orderId), ScreenEvent.AltaLixInstructionsLoaded))
    }

    /**
     * Records a click tagged ScreenEvent.AltaLixInstructionsClicked, with the same order_id
     * parameter as the load event.
     */
    fun recordPodScanInstructionsClicked(orderId: String) {
        recordEvent(GestureEvent.ClickEvent(orderParams(orderId), ScreenEvent.AltaLixInstructionsClicked))
    }

    companion object
}
