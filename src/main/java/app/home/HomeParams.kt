package app.home

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.offline.ForceOfflineController
import app.online.marker.Sentinel
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The streams and lookups that the activity hands to the home RIB.
 */
internal class HomeParams(
    flow: FlowName,
    val orderEventStream: MutableSharedFlow<HomeAcceptOrderAction>,
    val forceGoOfflineStream: ForceOfflineController,
    val newOrderIntentChannel: SharedFlow<Unit>,
    val missedOrderCardRefreshChannel: MutableSharedFlow<Unit>,
    val getAppUser: suspend () -> AppUser,
    val getMsisdn: suspend () -> String,
    val getScheduleOrderFirstShown: suspend () -> Long,
    val networkFlow: Flow<Boolean>,
    val mideTiaAcceptedChannel: MutableSharedFlow<String>,
    val orderFlowAttachedChannel: MutableSharedFlow<Boolean>,
    val supportActionStream: MutableSharedFlow<Sentinel>,
    val drawerActions: SharedFlow<HomeAction>,
) : ParentFlowHolder(flow)
