/*
 * Keeps the driver's go-online block state in a shared flow, seeded from local storage at startup
 * and refreshed from the remote online-status API. Each published state ends in
 * handleStatusUpdate, which records it in value, emits it and updates the suspension repository.
 * Coroutines started in init save each distinct state to storage and recombine the state with
 * suspension notifications, so a new notification can replace the emitted state.
 */
package app.home.goonline

import app.common.newMutableReplaySharedFlow
import app.homefooter.GoOnlineStatusResolver
import app.onlinestatus.cache.GoOnlineStatusStore
import app.online.block.BlockState
import app.online.block.toAM
import analytics3.EventStreamProvider
import analytics3.SuspensionRepo
import driver.onlinestatus.DriverOnlineStatusApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import fenlelix.AppCoroutineScope
import notification2.SuspensionNotification
import suspension2.AccountStatus
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.data.apimodels.GoOnlineStatusAM
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.data.apimodels.toDM

class GoOnlineStatusRepositoryImpl(
    private val getDriverUuid: suspend () -> String,
    private val goOnlineStatusService: DriverOnlineStatusApi,
    private val goOnlineStatusStorage: GoOnlineStatusStore,
    private val suspensionRepo: SuspensionRepo,
    private val suspensionNotificationRepo: EventStreamProvider,
    private val scope: AppCoroutineScope,
) : GoOnlineStatusRepository, CoroutineScope by scope {

    /**
     * Emits with tryEmit, so how many states are kept for late collectors depends on
     * newMutableReplaySharedFlow.
     */
    private val statusFlow: MutableSharedFlow<BlockState> = newMutableReplaySharedFlow()
    override val stream: Flow<BlockState>
        get() = statusFlow.asSharedFlow()

    /**
     * Null until the first state is published; only this class can set it.
     */
    override var value: BlockState? = null
        private set

    /**
     * All three coroutines run in the injected app scope and keep collecting for as long as that
     * scope lives.
     */
    init {
        launch { saveStatusStream() }
        launch { collectSuspensionUpdates() }
        // Restores the last stored status, falling back to the default one
        launch {
            val storedAM = goOnlineStatusStorage.get() ?: GoOnlineStatusAM.AllowedStatus
            val goOnlineStatus = storedAM.toDM()
            publishStatus(goOnlineStatus)
        }
    }

    override suspend fun clear() = goOnlineStatusStorage.clear()

    /**
     * Fetches the driver UUID first, since the status check is made per driver, then publishes the
     * mapped response like any other state.
     */
    override suspend fun refresh() {
        val driverUuid = getDriverUuid()
        val response =
            goOnlineStatusService.checkGoOnlineStatus(driverUuid)
        publishStatus(response.toDM())
    }

    /**
     * combine emits only after both the status stream and the notification stream have emitted at
     * least once, then again whenever either changes. Its results are emitted back into stream,
     * where distinctUntilChanged drops a state equal to the previous one.
     */
    private suspend fun collectSuspensionUpdates() {
        stream.distinctUntilChanged().combine(
            suspensionNotificationRepo.stream.distinctUntilChanged(),
            ::applySuspension,
        ).collect {
            handleStatusUpdate(it)
        }
    }

    /**
     * Unblocked states go to resolveIfGoOnlineAllowed and Blocked states to resolveIfMelroTor,
     * each given the notification's account suspension.
     */
    private fun applySuspension(goOnlineStatus: BlockState, notification: SuspensionNotification): BlockState {
        val suspension = notification.account.suspension
        return when (goOnlineStatus) {
            is BlockState.Unblocked -> {
                GoOnlineStatusResolver.resolveIfGoOnlineAllowed(goOnlineStatus, suspension)
            }
            is BlockState.Blocked -> {
                GoOnlineStatusResolver.resolveIfMelroTor(goOnlineStatus, suspension)
            }
        }
    }

    private suspend fun saveStatusStream() {
        // Each distinct state is written as its API model, which is what init reads back at
        // startup.
        stream.distinctUntilChanged().collect {
            goOnlineStatusStorage.save(it.toAM())
        }
    }

    private suspend fun publishStatus(goOnlineStatus: BlockState) {
        value = goOnlineStatus
        statusFlow.tryEmit(goOnlineStatus)
        handleStatusUpdate(goOnlineStatus)
    }

    /**
     * Maps state to account status: Blocked with a SuspendedReason passes its suspension on, and
     * any other Blocked reason or Unblocked sets Active.
     */
    private suspend fun handleStatusUpdate(status: BlockState) {
        value = status
        statusFlow.tryEmit(status)
        when (status) {
            is BlockState.Blocked -> {
                when (val reason = status.reason) {
                    is BlockState.Blocked.BlockReason.SuspendedReason -> {
                        suspensionRepo.update(reason.suspension)
                    }
                    else -> suspensionRepo.update(AccountStatus.Active)
                }
            }
            is BlockState.Unblocked -> suspensionRepo.update(AccountStatus.Active)
        }
    }
}
