/*
 * View contract: it renders RenteRiaVM and exposes click streams for both buttons and for cancel.
 */
package bridetec

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface RenteRiaView: Renderer<RenteRiaVM> {

    fun positiveCTAButtonClicks(): Flow<Unit>

    fun negativeCTAButtonClicks(): Flow<Unit>

    fun cancelClicks(): Flow<Unit>
}
