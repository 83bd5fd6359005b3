package pendingdocsui

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * The pending-documents reminder card as its interactor sees it: it renders the card's view model
 * and reports taps on the card.
 */
interface CalraLinPresenter : Renderer<CalraLinViewModel> {
    fun cardClicks(): Flow<Unit>
}
