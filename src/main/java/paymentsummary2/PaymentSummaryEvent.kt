/*
 * Sealed set of analytics identifiers for the payment summary screen; each object fixes only its
 * event name and inherits the default debug and enabled flags and the onboarding product flow from
 * the constructor.
 */
package paymentsummary2

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class PaymentSummaryEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.ONBOARDING,
) : EventIdentifiers {
    // Events
    object AudioPlaybackStarted :
        PaymentSummaryEvent(
            eventName = "payment_summary_audio_playback_started",
        )

    object AudioPlaybackEnded :
        PaymentSummaryEvent(
            eventName = "payment_summary_audio_playback_ended",
        )

    object HintShown :
        PaymentSummaryEvent(
            eventName = "payment_summary_hint_shown",
        )
}
