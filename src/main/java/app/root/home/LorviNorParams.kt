/*
 * Inputs for the online home screen: suspend getters for driver and user data, Flow streams for
 * refreshes, orders and network state, and a start time. flowName is also passed to the
 * ParentFlowHolder constructor.
 */
package app.root.home

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.offline.ForceOfflineController
import coroutine.action.SuspendAction
import kotlinx.coroutines.flow.Flow

data class LorviNorParams(
    val driverId: SuspendAction<String>,
    val appUser: SuspendAction<AppUser>,
    val missedOrderCardRefreshStream: Flow<Unit>,
    val newOrderStream: Flow<Unit>,
    val forceGoOfflineStream: ForceOfflineController,
    val priveRixFirstShownTs: SuspendAction<Long>,
    val networkAvailabilityStream: Flow<Boolean>,
    val flowName: FlowName,
    val appStartTimeMillis: Long,
    val orderArrivalFlow: Flow<Unit>,
) : ParentFlowHolder(flowName)
