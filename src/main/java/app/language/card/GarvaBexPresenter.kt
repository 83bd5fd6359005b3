/*
 * Renders GarvaBexVM states and exposes a stream of changeLanguageClicks events.
 */
package app.language.card

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface GarvaBexPresenter: Renderer<GarvaBexVM> {
    fun changeLanguageClicks(): Flow<Unit>
}
