package cancellation.reasoninput

import app.base.ComposeUiEventsRenderer
import cancellationreason3.ElnoTorVM
import cancellationreason3.ElnoTorView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Splits the reason sheet's CancelReason events into the streams ElnoTorInteractor collects: the
 * close icon, the positive (ConfirmClicks) and negative (DismissClicks) footer buttons, and the
 * id of each reason picked.
 */
class ElnoTorUpstreamBridge : ComposeUiEventsRenderer<ElnoTorVM, CancelReason>(), ElnoTorView {

    override fun dismissIconClicks(): Flow<Unit> =
        events.filterIsInstance<CancelReason.CloseClicks>().map { }

    override fun positiveButtonClicks(): Flow<Unit> =
        events.filterIsInstance<CancelReason.ConfirmClicks>().map { }

    override fun negativeButtonClicks(): Flow<Unit> =
        events.filterIsInstance<CancelReason.DismissClicks>().map { }

    override fun cancellationReasonSelections(): Flow<Int> =
        events.filterIsInstance<CancelReason.CancelReasonClicks>().map { it.reasonId }
}
