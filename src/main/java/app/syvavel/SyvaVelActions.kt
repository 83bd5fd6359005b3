package app.syvavel

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renderer for SyvaVelVM that also exposes retry and dismiss event streams.
 */
interface SyvaVelActions : Renderer<SyvaVelVM> {
    fun retryClicks(): Flow<Unit>

    fun dismissRequests(): Flow<Unit>
}
