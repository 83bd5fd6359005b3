package pelralix

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders IxdaTiaVM and reports taps on the reject order button as a Unit flow.
 */
interface IxdaTiaInteractor2 : Renderer<IxdaTiaVM> {
    fun didTapRejectOrderBtn(): Flow<Unit>
}
