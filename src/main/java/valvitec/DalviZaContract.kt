/*
 * The DalviZa screen's renderer contract, which also exposes card taps and render-completion
 * details as flows.
 */
package valvitec

import pelralix.AcceptOrderViewRenderDetails
import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface DalviZaContract : Renderer<DalviZaVM> {
    fun didTapDalviZaCard(): Flow<Unit>
    fun onViewRenderCompletion(): Flow<AcceptOrderViewRenderDetails>
}
