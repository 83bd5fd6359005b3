/*
 * Renders the audit success view model and exposes streams for done taps and dismissals.
 */
package merchandise.audit.success

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface AuditSuccessActions : Renderer<TwoWPribeTecSuccessVM> {
    fun doneClicks(): Flow<Unit>
    fun dismissFlow(): Flow<Unit>
}
