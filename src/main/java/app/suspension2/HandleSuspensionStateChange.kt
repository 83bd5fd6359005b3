package app.suspension2

import analytics5.AnalyticsTracker
import app.dispatchers.DispatcherProvider
import app.preferences.SuspensionPrefsRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nudge3.PlatformNudgeManager
import suspension2.AccountStatus
import kotlin.coroutines.CoroutineContext

/**
 * Handler responsible for managing driver's suspension state
 *
 * @param suspensionSharedPrefsRepo - Stores the last known suspension state
 * @param analyticsManager - For reporting analytics events in case of a suspension state change
 * @param platformNudgeManager - For sending platform nudge events
 * @param coroutineExceptionHandler - error handler for coroutines
 *
 */

class HandleSuspensionStateChange(
    private val suspensionSharedPrefsRepo: SuspensionPrefsRepo,
    private val analyticsManager: AnalyticsTracker,
    private val platformNudgeManager: PlatformNudgeManager,
    private val coroutineExceptionHandler: CoroutineExceptionHandler,
) : CoroutineScope {

    /**
     * SupervisorJob stops one failed logging job from cancelling the scope or later jobs; their
     * exceptions go to coroutineExceptionHandler.
     */
    private val scope = CoroutineScope(
        DispatcherProvider.defaultDispatcher + coroutineExceptionHandler + SupervisorJob()
    )

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {
        /**
         * These strings serve both as the stored state values and as the nudge event names.
         */
        private const val EVENT_DRIVER_SUSPENDED = "driver_suspended"
        private const val EVENT_DRIVER_UNSUSPENDED = "driver_unsuspended"
    }

    private fun logSuspendedEvents(newSuspensionState: AccountStatus.Suspended) {
        // Runs without waiting, so invoke goes on to save the new state before analytics or the
        // nudge finish.
        launch {
            analyticsManager.recordSuspension(
                newSuspensionState.reason
            )
            platformNudgeManager.triggerEvent(EVENT_DRIVER_SUSPENDED)
        }
    }

    private fun logUnsuspendedEvents() {
        launch {
            analyticsManager.recordSuspensionRemoved()
            platformNudgeManager.triggerEvent(EVENT_DRIVER_UNSUSPENDED)
        }
    }

    private suspend fun saveSuspensionState(state: String) {
        suspensionSharedPrefsRepo.saveSuspensionState(state)
    }

    suspend operator fun invoke(newSuspension: AccountStatus) {
        // Read before the save below, so the comparison is against the previous state.
        val suspensionState = suspensionSharedPrefsRepo.suspensionState

        // This value is set when the driver is currently suspended and previous state is driver_unsuspended
        val isLastStateNotSuspended =
            suspensionState == EVENT_DRIVER_UNSUSPENDED

        // This value is set when the driver is currently unsuspended and previous state is driver_suspended
        val isLastStateSuspended =
            suspensionState == EVENT_DRIVER_SUSPENDED

        when (newSuspension) {
            is AccountStatus.Suspended -> {
                // Events fire only on a real transition. When nothing has been stored yet, the
                // first state is saved without logging.
                if (isLastStateNotSuspended)
                    logSuspendedEvents(newSuspension)
                // Saved on each call, even without a transition, so the next call compares against
                // this status.
                saveSuspensionState(EVENT_DRIVER_SUSPENDED)
            }
            is AccountStatus.Active -> {
                if (isLastStateSuspended)
                    logUnsuspendedEvents()
                saveSuspensionState(EVENT_DRIVER_UNSUSPENDED)
            }
        }
    }
}
