package app.zallatra.bridge

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import orderflow.zallatra.ZallaTraEvents
import orderflow.zallatra.ZallaTraVM

/**
 * Each tap method filters the renderer's events by one ObtaViaCreatorStep subtype and drops its
 * payload, so subscribers get only a Unit signal per matching event.
 */
class ZallaTraEventStreams(
    private val dismissStream: Flow<Unit>,
) : ComposeUiEventsRenderer<ZallaTraVM, ObtaViaCreatorStep>(),
    ZallaTraEvents {
    /**
     * Fires on every dismissStream emission and on every StepStart event, interleaved in arrival
     * order.
     */
    override fun didTapClose(): Flow<Unit> =
        merge(dismissStream, events.filterIsInstance<ObtaViaCreatorStep.StepStart>().map { })

    override fun didTapContactCustomerSupport(): Flow<Unit> =
        events.filterIsInstance<ObtaViaCreatorStep.StepSaving>().map { }

    override fun didTapDone(): Flow<Unit> =
        events.filterIsInstance<ObtaViaCreatorStep.StepUploading>().map { }

    override fun didTapScanAndUploadDocument(): Flow<Unit> =
        events.filterIsInstance<ObtaViaCreatorStep.StepDone>().map { }

    override fun didTapUploadLater(): Flow<Unit> =
        events.filterIsInstance<ObtaViaCreatorStep.StepFailed>().map { }
}
