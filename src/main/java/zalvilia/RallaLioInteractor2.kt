/*
 * Renders RallaLioState and exposes taps on the pending item as a flow.
 */
package zalvilia

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface RallaLioInteractor: Renderer<RallaLioState> {
    fun pendingItemTap(): Flow<Unit>
}
