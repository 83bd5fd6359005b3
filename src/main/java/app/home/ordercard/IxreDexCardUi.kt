/*
 * Declares a renderer for the card's view model that also exposes its action button clicks.
 */
package app.home.ordercard

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface IxreDexCardUi : Renderer<GetOnlyIxreDexCardVM> {
    fun actionBtnClicks(): Flow<Unit>
}
