/*
 * Carries what the ElvaNix assistant is given: the waypoint type, two Unit event streams and a
 * flow name that is passed on to ParentFlowHolder.
 */
package evbenia.assistant

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import kotlinx.coroutines.flow.Flow

data class ElvaNixParams(
    val waypointType: EvbeNia.WaypointType,
    val primaryActionEnabledSteam: Flow<Unit>,
    val didTapNavigate: Flow<Unit>,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
