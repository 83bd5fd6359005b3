/*
 * Splits the inherited events flow into one flow per bottom-sheet action: each
 * InfoBottomSheetEvents method keeps only its own event subtype and maps it to that action's
 * value.
 */
package app.ui.infobottomsheet

import app.base.ComposeUiEventsRenderer
import app.ui.infobottomsheet.InfoBottomSheetEvent.CrossClickedEvent
import app.ui.infobottomsheet.InfoBottomSheetEvent.DismissedEvent
import app.ui.infobottomsheet.InfoBottomSheetEvent.VideoPlayedOrPausedEvent
import infobottomsheet.InfoBottomSheetEvents
import infobottomsheet.InfoBottomSheetVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class InfoBottomSheetBridge : ComposeUiEventsRenderer<InfoBottomSheetVM, InfoBottomSheetEvent>(),
    InfoBottomSheetEvents {

    /**
     * Maps each cross-click event to Unit, so subscribers get a bare signal with no payload.
     */
    override fun onCrossButtonClicked(): Flow<Unit> = events.filterIsInstance<CrossClickedEvent>().map { }

    override fun onBottomSheetDismissed(): Flow<Unit> = events.filterIsInstance<DismissedEvent>().map { }

    /**
     * Unlike the other two flows, this one passes on each event's isPlaying flag.
     */
    override fun onVideoPlayPauseClicked(): Flow<Boolean> = events.filterIsInstance<VideoPlayedOrPausedEvent>().map { it.isPlaying }
}
