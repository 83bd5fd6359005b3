/*
 * Records payment cancellation analytics through the inherited EventTracker, pairing each event
 * identifier with an impression or click event and its attributes. The default feature context
 * names the go-back confirmation screen.
 */
package payment.cancellation.tracking

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class PaymentCancellationTracker(
  eventRecorder: EventRecorder2,
  featureContext: Map<String, String> = mapOf("current_screen" to "payment_go_back_confirmation"),
) : EventTracker(eventRecorder, featureContext) {

  /**
   * roiDays is sent as a decimal string under days_to_earn_back; for example 12 becomes "12".
   */
  fun recordScreenShown(roiDays: Int) {
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        attributes = mapOf("days_to_earn_back" to roiDays.toString()),
        eventIdentifiers = PaymentCancellationEvent.PaymentLorriTroV2Shown
      )
    )
  }

  fun recordContinueCTAClicked() {
    recordEvent(
      GestureEvent.ClickEvent(
        attributes = emptyMap(),
        eventIdentifiers = PaymentCancellationEvent.ContinueCTAClicked
      )
    )
  }

  fun recordDismissCTAClicked() {
    recordEvent(
      GestureEvent.ClickEvent(
        attributes = emptyMap(),
        eventIdentifiers = PaymentCancellationEvent.DismissCTAClicked
      )
    )
  }

  /**
   * Unlike the other click records, this one carries the caller's buttonName as an attribute.
   */
  fun recordGoBackCTAClicked(buttonName: String) {
    recordEvent(
      GestureEvent.ClickEvent(
        attributes = mapOf("button_name" to buttonName),
        eventIdentifiers = PaymentCancellationEvent.CancellationCTAClickedV2
      )
    )
  }

  companion object
}
