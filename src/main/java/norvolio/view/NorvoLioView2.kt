package norvolio.view

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders NorvoLioVM and also exposes the user's dismiss events.
 */
interface NorvoLioView2 : Renderer<NorvoLioVM> {
    fun dismissStream(): Flow<Unit>
}
