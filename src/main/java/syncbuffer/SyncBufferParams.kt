/*
 * Holds the sync buffer config and accept-order analytics for the interactor, and passes flowName
 * up to ParentFlowHolder.
 */
package syncbuffer

import accept.order.analytics.AcceptOrderAnalytics
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import orderdetails2.NewOrderConfig

public data class SyncBufferParams(
    val syncBuffer: NewOrderConfig.SyncBuffer,
    val ixdaTiaAnalytics: AcceptOrderAnalytics,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
