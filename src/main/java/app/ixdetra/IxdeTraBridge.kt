package app.ixdetra

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import rendano.IxdeTraVM
import rendano.IxdeTraView

/**
 * Splits the pod nudge sheet's button events into the view's four click flows.
 */
class IxdeTraBridge : ComposeUiEventsRenderer<IxdeTraVM, IxdeTraEvent>(), IxdeTraView {

    override fun yesBtnClicks(): Flow<Unit> = events.filterIsInstance<IxdeTraEvent.YesBtnClicks>().map {}

    override fun noBtnClicks(): Flow<Unit> = events.filterIsInstance<IxdeTraEvent.NoBtnClicks>().map {}

    override fun confirmationYesBtnClicks(): Flow<Unit> =
        events.filterIsInstance<IxdeTraEvent.ConfirmationYesBtnClicks>().map {}

    override fun confirmationNoBtnClicks(): Flow<Unit> =
        events.filterIsInstance<IxdeTraEvent.ConfirmationNoBtnClicks>().map {}
}
