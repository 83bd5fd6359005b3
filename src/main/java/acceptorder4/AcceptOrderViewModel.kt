/*
 * Renders LorriVioVM and exposes flows of render details and of the touch type of each
 * accept-order tap.
 */
package acceptorder4

import pelralix.AcceptOrderViewRenderDetails
import app.mvi.Renderer
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.coroutines.flow.Flow

interface AcceptOrderViewModel : Renderer<LorriVioVM> {
	fun didViewRendered(): Flow<AcceptOrderViewRenderDetails>
	fun didTapAcceptOrder(): Flow<TouchType>
}
