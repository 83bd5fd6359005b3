/*
 * Records analytics for the camera capture screen. A capture click goes to the inherited
 * recordEvent as a click event. A retake is reported twice: first as a named event through the
 * analytics tracker, then as a click event through recordEvent. Both click events carry an
 * order_id attribute when an order id is given, and no attributes when it is null.
 */
package app.camera.flow

import analytics.events.GestureEvent
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics7.EventTracker

class CameraFlowAnalyticsRecorder(
    private val analytics: AnalyticsTracker,
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to "camera_capture_screen"),
) : EventTracker(
    eventRecorder = eventRecorder,
    featureContext = featureContext,
) {
    fun recordDnImageCaptureButtonClick(orderId: String?) {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = orderIdParams(orderId),
                eventIdentifiers = AnalyticsEvent.DnCaptureButtonClickedEvent
            )
        )
    }

    fun recordImageRetake(orderId: String?) {
        // The tracker call runs before the click event is recorded, so the two retake records are
        // emitted in that order.
        analytics.recordAnalyticsEvent("image_retried", null, "camera_capture_screen")
        recordImageRetakeEvent(orderId)
    }
    private fun orderIdParams(orderId: String?): Map<String, Any?>? =
        if (orderId != null) {
            mapOf("order_id" to orderId)
        } else {
            null
        }

    private fun recordImageRetakeEvent(orderId: String?) {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = orderIdParams(orderId),
                eventIdentifiers = AnalyticsEvent.ImageRetriedEvent
            )
        )
    }

    companion object
}
