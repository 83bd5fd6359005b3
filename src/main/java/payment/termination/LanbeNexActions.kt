package payment.termination

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Screen contract: renders LanbeNexVM and emits acknowledgement and back clicks.
 */
interface LanbeNexActions : Renderer<LanbeNexVM> {

    fun acknowledgementClicks(): Flow<Unit>

    fun backClicks(): Flow<Unit>

}
