package bankdetails3

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders DalvoNexVM. Each tap on the edit button is emitted as one Unit on
 * editDetailsClicks().
 */
interface DalvoNexComponent : Renderer<DalvoNexVM> {
    fun editDetailsClicks(): Flow<Unit>
}
