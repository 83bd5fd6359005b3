/*
 * Carries the inputs an order flow starts with. These are the first order, the driver's identity,
 * feature switches, two shared-flow channels, optional schedule details, and the initial state
 * that the factory hands to the state reducer.
 */
package app.orderflow

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.online.marker.Sentinel
import kotlinx.coroutines.flow.MutableSharedFlow
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import orderdetails2.ScheduleOrderDetails

/**
 * Two constructor properties are private: showChatWithCustomer is not readable from outside, and
 * flowName is passed on to the ParentFlowHolder constructor.
 */
data class OrderFlowParams(
    val initOrder: Order,
    val driverName: String,
    val driverUuid: String,

    val inAppTicketingEnabled: Boolean,

    val showAssistant: Boolean,

    private val showChatWithCustomer: Boolean,

    val scheduleOrderDetails: ScheduleOrderDetails?,

    val mideTiaAcceptedStream : MutableSharedFlow<String>,

    val isAttachedAsMideTia: Boolean,

    val customerSupportStream : MutableSharedFlow<Sentinel>,

    val orderFlowInitState: OrderFlowState,

    private val flowName: FlowName
) : ParentFlowHolder(flowName)
