/*
 * Renders PriveRix view state and exposes card clicks as a flow.
 */
package app.priverix

import app.mvi.Renderer
import app.scheduleorder.card.PriveRixVM as PriveRixState
import kotlinx.coroutines.flow.Flow

interface PriveRixPresenter : Renderer<PriveRixState> {
    fun priveRixClicks(): Flow<Unit>
}
