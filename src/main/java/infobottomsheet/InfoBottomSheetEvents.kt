/*
 * Exposes cross clicks, video play/pause clicks carrying a Boolean, and sheet dismissals as flows.
 */
package infobottomsheet

import kotlinx.coroutines.flow.Flow
import app.mvi.Renderer

interface InfoBottomSheetEvents : Renderer<InfoBottomSheetVM> {
    fun onCrossButtonClicked(): Flow<Unit>
    fun onVideoPlayPauseClicked(): Flow<Boolean>
    fun onBottomSheetDismissed(): Flow<Unit>
}
