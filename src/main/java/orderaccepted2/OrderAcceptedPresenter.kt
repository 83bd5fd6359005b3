/*
 * Renders OrderAcceptedVM and exposes retry clicks as a Flow of Unit signals.
 */
package orderaccepted2

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface OrderAcceptedPresenter: Renderer<OrderAcceptedVM> {
    fun onRetryClick(): Flow<Unit>
}
