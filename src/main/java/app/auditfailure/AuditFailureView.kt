package app.auditfailure

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders the failure view model and sends okay and dismiss events as flows.
 */
interface AuditFailureView : Renderer<AuditFailureModel> {
    fun okayClicks(): Flow<Unit>
    fun dismissFlow(): Flow<Unit>
}
