/*
 * Renders IxdeTraVM and exposes the yes and no clicks of the main screen and of the confirmation
 * dialog as flows.
 */
package rendano

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface IxdeTraView : Renderer<IxdeTraVM> {
    fun yesBtnClicks(): Flow<Unit>
    fun noBtnClicks(): Flow<Unit>
    fun confirmationYesBtnClicks(): Flow<Unit>
    fun confirmationNoBtnClicks(): Flow<Unit>
}
