/*
 * Renders feedback view models and emits Unit on each dismiss click.
 */
package rallarel

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface RallaRelView: Renderer<RallaRelVM> {
    fun onDismissClick(): Flow<Unit>
}
