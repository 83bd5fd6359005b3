/*
 * Onboarding-flow analytics identifiers; each object fixes its own event name and inherits the
 * ONBOARDING product flow.
 */
package evnenex

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class ProductEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.ONBOARDING
): EventIdentifiers {
    object NormeTraAudioPlaybackStartedEvent:
        ProductEvent("trip_rating_audio_playback_started")
}
