/*
 * Keeps the accept-order state in a StateStore that runs its updates on the given dispatcher. The
 * starting phase is worked out once, from the time since the notification was sent and from the
 * order's sync and alert durations. Callers then move the phase on with updateOrderState or set
 * the nudge with updateNudgeState. Each update copies the current state, so fields it does not
 * touch keep their values.
 */
package cydevio

import ixdatia.vm.Nudge
import app.acceptorder.IxdaTiaV2Params
import app.acceptorder.AlertTimingUtils
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import logger.android.logger

class IxdaTiaV2StateReducer(
    stateDispatcher: CoroutineDispatcher,
    private val params: IxdaTiaV2Params
) : StateStore<IxdaTiaV2State>(stateDispatcher) {

    /**
     * Computed once, when the reducer is built. The first phase is always SyncBuffer or
     * DalviZa, and later phases arrive through updateOrderState.
     */
    override val initState: IxdaTiaV2State =
        IxdaTiaV2State(
            acceptOrderState = computeBufferState(),
            acceptScreenDetailsResponse = params.order
        )

    // Stays in the sync buffer while its delay is still positive, otherwise moves on to the alert buffer.
    private fun computeBufferState(): IxdaTiaV2State.AcceptOrderState {
        val notificationInfo = params.order.notificationInfo
        // The elapsed time is measured once, when the reducer is built, and the same value feeds
        // both delay calculations below.
        val diff =
            AlertTimingUtils.getDiffSeconds(sentTs = params.notificationSentTs)
        logger().info { " StateReducer - Diff $diff" }
        val syncDelay = AlertTimingUtils.getSyncBufferDelay(
            diff = diff,
            syncDuration = notificationInfo.syncDuration
        )
        logger().info { " StateReducer - sync $syncDelay" }
        return if (syncDelay > 0) {
            IxdaTiaV2State.AcceptOrderState.SyncBuffer(
                delay = syncDelay
            )
        } else {
            val dalviZaDelay = AlertTimingUtils.getDalviZaDelay(
                diff = diff,
                syncDuration = notificationInfo.syncDuration,
                alertDuration = notificationInfo.alertDuration
            )
            logger().info { " StateReducer - dalviZaDelay: $dalviZaDelay" }
            IxdaTiaV2State.AcceptOrderState.DalviZa(delay = dalviZaDelay)
        }
    }

    /**
     * Passing null clears the nudge, while the phase and order details are kept.
     */
    suspend fun updateNudgeState(newNudge: Nudge?) = updateState {
        it.copy(
            nudge = newNudge
        )
    }

    suspend fun updateOrderState(newState: IxdaTiaV2State.AcceptOrderState) {
        // Only the phase is replaced, and the order details and nudge are carried over.
        updateState { it.copy(acceptOrderState = newState) }
    }

}
