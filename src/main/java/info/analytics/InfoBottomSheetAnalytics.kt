/*
 * Records info bottom sheet analytics through EventTracker, wrapping each InfoBottomSheetEvent in
 * an impression or click event; the trigger source given at construction is handed to EventTracker
 * as feature context.
 */
package info.analytics

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class InfoBottomSheetAnalytics(
    eventRecorder: EventRecorder2,
    triggerSource: String,
) : EventTracker(
    eventRecorder,
    featureContext = mapOf(
        Properties.BottomSheet.TRIGGER_SOURCE to triggerSource
    )
) {

    fun trackInfoBottomSheetShown() {
        recordEvent(
            ImpressionEvent.ViewShownEvent(null, InfoBottomSheetEvent.InfoBottomSheetShown)
        )
    }

    /**
     * Records the DismissButtonClicked identifier as a click, not as an impression.
     */
    fun trackInfoBottomSheetDismissed() {
        recordEvent(
            GestureEvent.ClickEvent(null, InfoBottomSheetEvent.DismissButtonClicked)
        )
    }

    fun trackCrossButtonClicked() {
        recordEvent(
            GestureEvent.ClickEvent(null, InfoBottomSheetEvent.CrossButtonClicked)
        )
    }

    /**
     * Only this event carries its own properties: the isPlaying flag under the IS_PLAYING key. The
     * other methods pass null.
     */
    fun trackInfoVideoPlayPausedToggled(isPlaying: Boolean) {
        recordEvent(
            GestureEvent.ClickEvent(
                mapOf(Properties.BottomSheet.IS_PLAYING to isPlaying),
                InfoBottomSheetEvent.VideoPlayPauseClicked,
            )
        )
    }

    companion object {

        /**
         * Property key strings used both in featureContext and in per-event property maps.
         */
        object Properties {

            object BottomSheet {

                const val TRIGGER_SOURCE = "trigger_source"

                const val IS_PLAYING = "is_playing"
            }
        }
    }
}
