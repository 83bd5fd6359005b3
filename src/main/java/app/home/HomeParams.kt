package app.home

import app.data.AppUser
import app.offline.ForceOfflineController
import app.shared.model.AppFlow
import app.online.marker.Sentinel
import coroutine.action.SuspendAction
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The streams and lookups the activity hands to the home scope. */
class HomeParams(
    val flow: AppFlow,
    val orderEventStream: Flow<HomeAcceptOrderAction>,
    val forceGoOfflineStream: ForceOfflineController,
    val newOrderIntentChannel: Flow<Unit>,
    val missedOrderCardRefreshChannel: Flow<Unit>,
    val getAppUser: SuspendAction<AppUser>,
    val getMsisdn: SuspendAction<String>,
    val getScheduleOrderFirstShown: SuspendAction<Long>,
    val networkFlow: Flow<Boolean>,
    val mideTiaAcceptedChannel: MutableSharedFlow<String>,
    val orderFlowAttachedChannel: Flow<Boolean>,
    val supportActionStream: MutableSharedFlow<Sentinel>,
    val drawerActions: Flow<HomeAction>,
)
