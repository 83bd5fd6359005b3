/*
 * View contract that renders CybeLorVM and emits Unit events through detachRequests.
 */
package cyterio

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface CybeLorView2 : Renderer<CybeLorVM> {
    fun detachRequests(): Flow<Unit>
}
