package app.outstation.preference

import app.base.ComposeUiEventsRenderer
import app.brivodex.BrivoDexEvents
import app.brivodex.BrivoDexVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Carries the outstation preference screen's events up to the shared interactor: a state toggle
 * as the toggled state's id, the back and confirm taps as Unit.
 */
class BrivoDexBridge : ComposeUiEventsRenderer<BrivoDexVM, BrivoDexEvent>(), BrivoDexEvents {

    override fun onStateRadioBrnClick(): Flow<String> =
        events.filterIsInstance<BrivoDexEvent.StateSelectionToggleClick>()
            .map { event -> event.toggledState }

    override fun onBackBtnClick(): Flow<Unit> =
        events.filterIsInstance<BrivoDexEvent.BackButtonClick>()
            .map { Unit }

    override fun onConfirmBtnClick(): Flow<Unit> =
        events.filterIsInstance<BrivoDexEvent.ConfirmButtonClick>()
            .map { Unit }
}
