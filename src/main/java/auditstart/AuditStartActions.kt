/*
 * Renders AuditStartUiModel and exposes selfie-capture clicks as a Flow of ClickEvent.
 */
package auditstart

import app.mvi.Renderer
import events.ClickEvent
import kotlinx.coroutines.flow.Flow

interface AuditStartActions : Renderer<AuditStartUiModel> {

    fun captureSelfieClicks(): Flow<ClickEvent>
}
