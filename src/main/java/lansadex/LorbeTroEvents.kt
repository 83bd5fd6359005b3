/*
 * Renderer of LorbeTroVM that also exposes card clicks as a flow.
 */
package lansadex

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface LorbeTroEvents : Renderer<LorbeTroVM> {

    fun cardClicks(): Flow<Unit>

}
