/*
 * Bundles what a trip-details flow starts from: a snapshot of the initial order and waypoint,
 * flows that carry their later updates and the fare, feature flags, and mutable shared flows for
 * events. The flow name is passed on to ParentFlowHolder.
 */
package app.tripdetails

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.online.marker.Sentinel
import kotlinx.coroutines.flow.MutableSharedFlow as v_2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import kotlinx.coroutines.flow.Flow

data class TripDetailsParams(
    val initOrder : Order,
    val initWaypoint: EvbeNia,
    val currWaypointStream: Flow<EvbeNia>,
    val orderStream : Flow<Order>,
    val fareStream: Flow<Fare?>,
    val inAppTicketingEnabled: Boolean,
    val showChatWithCustomer: Boolean,
    val isCancellationEnabledFromBackend: Boolean,
    val mideTiaAcceptedStream: v_2<String>,
    val partnerMideTiaCancellationStream: v_2<Unit>,
    val showTaxTrainingInfo: Boolean,
    val customerSupportStream : v_2<Sentinel>,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
