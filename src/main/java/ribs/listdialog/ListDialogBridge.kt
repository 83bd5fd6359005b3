/*
 * Connects a list dialog's UI to its logic, exposing the dialog's close requests from the shared
 * event stream.
 */
package ribs.listdialog

import app.base.ComposeUiEventsRenderer
import app.listdialog3.ListDialogVM
import app.listdialog3.ListDialogView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class ListDialogBridge : ComposeUiEventsRenderer<ListDialogVM, DialogEvent>(),
    ListDialogView {
    /**
     * Other event types are dropped; each CloseEvent becomes one Unit.
     */
    override fun closeDialog(): Flow<Unit> = events.filterIsInstance<DialogEvent.CloseEvent>().map { Unit }
}
