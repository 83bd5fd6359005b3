/*
 * Renders GalnoRioVM and exposes back clicks as a Flow.
 */
package garvolor

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface GarvoLorComponent :
    Renderer<GalnoRioVM> {
    fun onBackClick(): Flow<Unit>
}
