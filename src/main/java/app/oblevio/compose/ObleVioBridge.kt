package app.oblevio.compose

import app.base.ComposeUiEventsRenderer
import app.pendingnote.PendingNotePresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import oblevio.ObleVioVM

class ObleVioBridge(private val dismissStream: Flow<Unit>):
    ComposeUiEventsRenderer<ObleVioVM,PendingNoteEvent>(), PendingNotePresenter {

    // Dismissal comes either from the external stream or from a dismiss event raised by the UI
    override fun clickDismiss(): Flow<Unit> = merge(dismissStream,
        events.filterIsInstance<PendingNoteEvent.DismissedEvent>().map { })
}
