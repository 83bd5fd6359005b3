/*
 * Carries per-waypoint inputs for the interactor. The builder reads the order id, location repo,
 * vicinity and schedule details from it for analytics.
 */
package app.orderflow.waypoint

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState
import kotlinx.coroutines.flow.Flow
import app.location7.LocationRepo
import orderdetails2.ScheduleOrderDetails

/**
 * flowName is forwarded to ParentFlowHolder. Since driverId and flowName are private, callers
 * cannot read them here, yet they still count in the data-class equality and copy.
 */
data class EvbeNiaParams(
    val order: Order,
    val orderState: OrderState,
    val currentWaypointIndex: Int,
    private val driverId: String,
    val showAssistant: Boolean,
    val porterLocationRepo: LocationRepo,
    val vicinityInfo: OrderState.VicinityState,
    val scheduleOrderDetails: ScheduleOrderDetails?,
    private val flowName: FlowName,
    val showNordaNexStream: Flow<Unit>,
    val isDeliveryNoteEnabled: Boolean,
    val isAttachedAsMideTia: Boolean,
    val canContinueWithPod: Boolean,
    val showTaxTrainingInfo: Boolean,
) : ParentFlowHolder(flowName)
