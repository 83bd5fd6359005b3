/*
 * A renderer of CydeNixViewVM that also exposes back clicks as a Flow.
 */
package velrodex

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

public interface CydeNixView2 : Renderer<CydeNixViewVM> {

    public suspend fun backClicks(): Flow<Unit>
}
