package app.evterel

import analytics.events.ProductFlow
import analytics.events.GestureEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * Tracker for GST Training Video Events
 * Records various events related to video interaction, playback status, and user actions
 */
class EvteRelVideoTracker(
    eventRecorder: EventRecorder2,
    private val productFlow: ProductFlow,
    commonAttributes: Map<String, Any>,
) : EventTracker(
    eventRecorder,
    commonAttributes
) {

    companion object

    /**
     * Records when the user dismisses the widget
     */
    fun recordEvteRelVideoWidgetDismissed() {
        // Every event in this tracker, completion and errors included, is sent as a
        // GestureEvent.ClickEvent. Each carries the productFlow given at construction, alongside
        // commonAttributes.
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = null,
                eventIdentifiers = EvteRelVideoEvent.WidgetDismissedEvent(productFlow)
            )
        )
    }
    
    /**
     * Records when user clicks on a GST training video banner
     */
    fun recordEvteRelVideoBannerClicked() {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = null,
                eventIdentifiers = EvteRelVideoEvent.BannerClickedEvent(productFlow)
            )
        )
    }

    /**
     * Records when video playback is played or paused
     * @param isPlaying Whether the video is now playing ("play") or paused ("pause")
     * @param isAutoPlayed Whether the video was autoplayed
     */
    fun recordEvteRelVideoPlayPauseStateChanged(isPlaying: Boolean, isAutoPlayed: Boolean) {
        // Play and pause both report PlaybackInitiatedEvent, and video_current_state is the only
        // field that tells them apart. is_video_autoplayed is sent as a Boolean, not a string.
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf(
                    "video_current_state" to if (isPlaying) "play" else "pause",
                    "is_video_autoplayed" to isAutoPlayed
                ),
                eventIdentifiers = EvteRelVideoEvent.PlaybackInitiatedEvent(productFlow)
            )
        )
    }

    /**
     * Records when video playback has completed
     */
    fun recordEvteRelVideoPlaybackCompleted() {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = null,
                eventIdentifiers = EvteRelVideoEvent.PlaybackCompletedEvent(productFlow)
            )
        )
    }

    /**
     * Records when user toggles the mute state during video playback
     * @param isMuted The current mute state (true if muted, false if unmuted)
     */
    fun recordEvteRelVideoSoundToggled(isMuted: Boolean) {
        // The Boolean is sent as is; the property name stays is_muted whichever way the toggle
        // went.
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf("is_muted" to isMuted),
                eventIdentifiers = EvteRelVideoEvent.SoundToggledEvent(productFlow)
            )
        )
    }

    /**
     * Records when there is an error during video playback
     * @param errorReason Description of the error that occurred
     */
    fun recordEvteRelVideoPlaybackError(errorReason: String?) {
        // The map always holds the error_reason key, with a null value when no reason is given.
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf("error_reason" to errorReason),
                eventIdentifiers = EvteRelVideoEvent.PlaybackErrorEvent(productFlow)
            )
        )
    }

    /**
     * Records when user clicks the retry button after a playback error
     */
    fun recordEvteRelVideoRetryButtonClicked() {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = null,
                eventIdentifiers = EvteRelVideoEvent.RetryButtonClickedEvent(productFlow)
            )
        )
    }
}
