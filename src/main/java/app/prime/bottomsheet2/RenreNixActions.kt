package app.prime.bottomsheet2

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders RenreNixVM and exposes the two taps as flows.
 */
interface RenreNixActions : Renderer<RenreNixVM> {
    fun closeClicks(): Flow<Unit>
    fun knowMoreCTAClicks(): Flow<Unit>
}
