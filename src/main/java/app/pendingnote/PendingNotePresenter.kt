package app.pendingnote

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow
import oblevio.ObleVioVM

/** The pending delivery note sheet: renders its VM and reports dismissals. */
interface PendingNotePresenter : Renderer<ObleVioVM> {
  fun clickDismiss(): Flow<Unit>
}
