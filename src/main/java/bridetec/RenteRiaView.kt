package bridetec

import AZ.H_2
import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * The three user actions are exposed as separate flows alongside rendering the sheet model.
 */
interface RenteRiaView: Renderer<RenteRiaVM> {

    fun positiveCTAButtonClicks(): Flow<H_2>

    fun negativeCTAButtonClicks(): Flow<H_2>

    fun cancelClicks(): Flow<H_2>
}
