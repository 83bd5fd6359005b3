/*
 * Inputs for the OTP collection screen. They hold a source, an initial order and waypoint, streams
 * of later orders, waypoints and nullable fares, a ticketing flag and two mutable shared flows
 * (imported as v_2). flowName is also forwarded to the ParentFlowHolder base.
 */
package pritarel

import app.ralbetor.CalnoRioSource
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import kotlinx.coroutines.flow.MutableSharedFlow as v_2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import kotlinx.coroutines.flow.Flow
import app.online.marker.Sentinel

data class CalnoRioParams(
    val source: CalnoRioSource,
    val initOrder: Order,
    val initWaypoint: EvbeNia,
    val currWaypointStream: Flow<EvbeNia>,
    val orderStream: Flow<Order>,
    val fareStream: Flow<Fare?>,
    val inAppTicketingEnabled: Boolean,
    val mideTiaAcceptedStream: v_2<String>,
    val customerSupportStream: v_2<Sentinel>,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
