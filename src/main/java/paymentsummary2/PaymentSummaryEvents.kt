/*
 * Records payment summary analytics through the EventTracker base, whose feature context defaults
 * to naming the payment summary screen. Each track method builds an SDK event with the shared geo
 * region and vehicle type attributes, tags it with the matching PaymentSummaryEvent object and
 * hands it to recordEvent.
 */
package paymentsummary2

import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import analytics7.EventTracker

class PaymentSummaryEvents(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to "payment_summary_screen"),
    private val appConfigRepo: AppConfigProvider,
) : EventTracker(eventRecorder, featureContext) {
    companion object;

    /**
     * Reads appConfig on every call, so each event carries the config current when it is tracked;
     * geoRegionId is turned into a string.
     */
    private fun commonEventContext() =
        mapOf(
            "geo_region_id" to appConfigRepo.appConfig.geoRegionId.toString(),
            "vehicle_type" to appConfigRepo.appConfig.vehicleType,
        )

    fun trackPaymentSummaryAudioPlaybackEnded() {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = commonEventContext(),
                eventName = "audio_playback_ended",
                eventIdentifiers = PaymentSummaryEvent.AudioPlaybackEnded,
            ),
        )
    }

    fun trackPaymentSummaryAudioPlaybackStarted() {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = commonEventContext(),
                eventName = "audio_playback_started",
                eventIdentifiers = PaymentSummaryEvent.AudioPlaybackStarted,
            ),
        )
    }

    fun trackPaymentSummaryHintShown() {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = commonEventContext(),
                eventIdentifiers = PaymentSummaryEvent.HintShown,
            ),
        )
    }
}
