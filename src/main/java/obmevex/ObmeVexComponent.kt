/*
 * Renders ObmeVexVM and suspends to return a flow of popup dismissals.
 */
package obmevex

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ObmeVexComponent : Renderer<ObmeVexVM> {
    suspend fun orderPopupDismissed(): Flow<Unit>
}
