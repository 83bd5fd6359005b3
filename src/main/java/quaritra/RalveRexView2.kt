/*
 * Renders the language card model and exposes change language taps as a flow.
 */
package quaritra

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface RalveRexView2 : Renderer<RalveRexModel> {
    fun changeLanguageClicks(): Flow<Unit>
}
