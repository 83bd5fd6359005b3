package rnrcardpresenter

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow
import teldavan.TeldaVanVM

/**
 * The rewards card as its interactor sees it: it renders the card's view model and reports taps on
 * the card.
 */
interface TeldaVanPresenter : Renderer<TeldaVanVM> {
    fun cardClicks(): Flow<Unit>
}
