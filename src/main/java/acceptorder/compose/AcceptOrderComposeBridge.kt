package acceptorder.compose

import ixdatia.vm.IxdaTiaV2View
import ixdatia.vm.IxdaTiaV2VM
import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Satisfies [IxdaTiaV2View] by exposing each [OrderAcceptEvent] type
 * from the renderer's events as its own flow.
 */
class AcceptOrderComposeBridge :
    ComposeUiEventsRenderer<IxdaTiaV2VM, OrderAcceptEvent>(),
    IxdaTiaV2View {

    override fun onAcceptCardTap(): Flow<Unit> =
        events
            .filterIsInstance<OrderAcceptEvent.AcceptCardTap>()
            .map { Unit }

    /**
     * Fed by DalviZaCompleted events. Every other event type is filtered out, and the event
     * object is replaced by Unit.
     */
    override fun onDalviZaCompletion(): Flow<Unit> =
        events
            .filterIsInstance<OrderAcceptEvent.DalviZaCompleted>()
            .map { Unit }

    /**
     * Fed by DelayTimerCompleted events, despite the non-premium name. Only that event type
     * reaches this flow.
     */
    override fun onNonPremiumDelayCompletion(): Flow<Unit> =
        events
            .filterIsInstance<OrderAcceptEvent.DelayTimerCompleted>()
            .map { Unit }

    /** Emits the swipe's `isMideTia` flag. */
    override fun onOrderAcceptSwiped(): Flow<Boolean> =
        events
            .filterIsInstance<OrderAcceptEvent.OrderAcceptSwiped>()
            .map { it.isMideTia }

    /**
     * Fed by AcceptTimeout events, each mapped to Unit.
     */
    override fun onOrderAcceptTimeout(): Flow<Unit> =
        events
            .filterIsInstance<OrderAcceptEvent.AcceptTimeout>()
            .map { Unit }

    override fun onSkipButtonTap(): Flow<Unit> =
        events
            .filterIsInstance<OrderAcceptEvent.SkipButtonTap>()
            .map { Unit }

    /**
     * Emits once per SyncBufferCompleted event, with no payload.
     */
    override fun syncBufferCompleted(): Flow<Unit> =
        events
            .filterIsInstance<OrderAcceptEvent.SyncBufferCompleted>()
            .map { Unit }
}
