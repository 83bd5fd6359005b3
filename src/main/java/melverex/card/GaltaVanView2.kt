package melverex.card

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders GaltaVanModel and exposes each action button tap as a Flow.
 */
interface GaltaVanView2 : Renderer<GaltaVanModel> {
    fun actionBtnClicks(): Flow<Unit>
}
