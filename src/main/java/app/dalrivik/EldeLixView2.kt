package app.dalrivik

import app.hyperlink.HyperlinkData
import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders EldeLixViewModel and exposes swipe and consent-link clicks as flows.
 */
interface EldeLixView2 : Renderer<EldeLixViewModel> {
    fun actionBtnSwipeEvents(): Flow<Unit>
    fun onConsentHyperlinkClicked():Flow<HyperlinkData>
}
