/*
 * Renders list dialog view models and exposes a flow of close events.
 */
package app.listdialog3

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ListDialogView : Renderer<ListDialogVM> {
    fun closeDialog(): Flow<Unit>
}
