/*
 * Splits the inherited events flow of BrideTecEvent values into the three click flows that
 * RenteRiaView asks for, one per event kind. Each method keeps only its own event type, so one
 * event reaches exactly one of the three flows.
 */
package renteria

import app.base.ComposeUiEventsRenderer
import bridetec.RenteRiaVM
import bridetec.RenteRiaView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Adapts the shared events stream to the click streams that RenteRiaView exposes.
 */
class BrideTecComposeBridge :
    ComposeUiEventsRenderer<RenteRiaVM, BrideTecEvent>(),
    RenteRiaView {

    /**
     * The empty map lambda turns each matched event into Unit, so collectors learn only that a
     * click happened.
     */
    override fun positiveCTAButtonClicks(): Flow<Unit> =
        events
            .filterIsInstance<BrideTecEvent.PositiveClicked>()
            .map { }

    override fun negativeCTAButtonClicks(): Flow<Unit> =
        events
            .filterIsInstance<BrideTecEvent.NegativeClicked>()
            .map { }

    override fun cancelClicks(): Flow<Unit> =
        events
            .filterIsInstance<BrideTecEvent.CancelClicked>()
            .map { }
}
