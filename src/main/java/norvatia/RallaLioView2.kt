/*
 * Renders RallaLioListVM and exposes back, icon and row clicks as flows.
 */
package norvatia

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface RallaLioView2 : Renderer<RallaLioListVM> {
    fun backClick(): Flow<Unit>
    fun ccIconClick(): Flow<Unit>
    fun pendingInfoItemClicked(): Flow<PendingNoteItemVM>
}
