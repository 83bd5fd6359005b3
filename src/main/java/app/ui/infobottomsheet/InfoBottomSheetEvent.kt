/*
 * Defines the closed set of events the info bottom sheet emits; fixed toString texts name each
 * event, and the video event includes its playing state.
 */
package app.ui.infobottomsheet

sealed class InfoBottomSheetEvent {
    data object DismissedEvent : InfoBottomSheetEvent() {
        override fun toString(): String = "OnBottomSheetDismissed"
    }

    data object CrossClickedEvent : InfoBottomSheetEvent() {
        override fun toString(): String = "OnCrossButtonClicked"
    }

    data class VideoPlayedOrPausedEvent(val isPlaying: Boolean) : InfoBottomSheetEvent() {
        override fun toString(): String = "OnVideoPlayedOrPaused(isPlaying=$isPlaying)"
    }
}
