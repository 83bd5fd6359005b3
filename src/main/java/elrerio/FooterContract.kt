/*
 * Renders a ParallelCytaNiaVM and exposes streams of CytaNia card taps and render details.
 */
package elrerio

import pelralix.AcceptOrderViewRenderDetails
import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface FooterContract:Renderer<ParallelCytaNiaVM> {
    fun didTapCytaNiaCard(): Flow<Unit>
    fun didViewRendered():Flow<AcceptOrderViewRenderDetails>
}
