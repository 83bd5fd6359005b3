/*
 * Renders the cancellation sheet model and exposes CTA clicks as a flow.
 */
package cancellationnotification

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface CancellationNotificationBottomSheetView : Renderer<CancellationNotificationBottomSheetModel> {
    fun ctaButtonClicks(): Flow<Unit>
}
