package jaldadex

import kotlinx.coroutines.flow.Flow
import app.mvi.Renderer

/**
 * Renders CyleLiaBottomSheetVM and exposes accept-button taps as a Flow.
 */
interface CyleLiaSheetActions : Renderer<CyleLiaBottomSheetVM> {
    fun didTapAcceptButton(): Flow<Unit>
}
