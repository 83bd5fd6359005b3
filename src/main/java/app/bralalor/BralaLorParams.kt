/*
 * Holds the interactor's inputs: an initial block reason, a stream of nullable reasons, a
 * swipe-button flag, and a flow name forwarded to ParentFlowHolder.
 */
package app.bralalor

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.status.OnlineBlockReason
import kotlinx.coroutines.flow.Flow

data class BralaLorParams(
    val reason: OnlineBlockReason,
    val forceGoOfflineStream: Flow<OnlineBlockReason?>,
    val flowName: FlowName,
    val canUseSwipeButtonV2: Boolean,
) : ParentFlowHolder(flowName)
