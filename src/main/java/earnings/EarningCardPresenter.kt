package earnings

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * The home earnings card's view: shows the card's model and reports taps.
 */
interface EarningCardPresenter : Renderer<EarningsCardVM> {
    fun cardClicks(): Flow<Unit>
}
