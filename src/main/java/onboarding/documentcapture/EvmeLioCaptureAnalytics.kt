/*
 * Records a document-image submission in two ways: through AnalyticsTracker under
 * document_submitted, and as a click event through the inherited EventTracker. Both records carry
 * the same doc_type and document_side map. The feature context defaults to marking the screen as
 * camera_capture_screen.
 */
package onboarding.documentcapture

import analytics.events.GestureEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import analytics14.AnalyticsTracker
import app.elridor.instructions.EvmeLioImage

class EvmeLioCaptureAnalytics(
  private val analytics: AnalyticsTracker,
  eventRecorder: EventRecorder2,
  featureContext: Map<String, Any> = mapOf("current_screen" to "camera_capture_screen")
) : EventTracker(eventRecorder, featureContext) {

  companion object {
  }
  private fun recordScreenEvent(metadata: Map<String, String>) {
    recordEvent(GestureEvent.ClickEvent(metadata, BaseAnalyticsEvent.DocumentSubmittedEvent))
  }

  fun recordImageSubmit(evmeLioImage: EvmeLioImage) {
    val map = mapOf(
      "doc_type" to evmeLioImage.type.typeName,
      "document_side" to evmeLioImage.imageFace
    )
    analytics.recordAnalyticsEvent("document_submitted", map, "camera_capture_screen")
    // Wraps the same map in a ClickEvent tagged with DocumentSubmittedEvent.
    recordScreenEvent(map)
  }
}
