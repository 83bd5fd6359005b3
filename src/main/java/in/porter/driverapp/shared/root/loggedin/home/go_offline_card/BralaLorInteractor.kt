/*
 * Takes the driver offline, either when a non-null reason arrives on the params force stream or
 * when a swipe on the go-offline button passes the throttle. Once active, four coroutines run side
 * by side: one attaches a get-only flow through router when app config enables it, one reacts to
 * forced reasons, one throttles swipes, and one resets errors. Both triggers end in goOffline,
 * which calls the service behind a full-screen loader and reports the outcome to analytics and the
 * listener. Failures and skips write to the reducer's state and emit on skipIntent, which the
 * reset coroutine watches to clear them again.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_offline_card

import analytics3.AppConfigProvider
import app.common.async.BooleanAction
import app.device2.ThrottleGate
import app.bralalor.BralaLorParams
import app.bralalor.GoOfflineEventReporter
import app.bralalor.GoOfflineListener
import app.bralalor.IxreDexAttacher
import app.oblalia.BralaLorState
import app.oblalia.BralaLorStore
import app.bralalor.presenter.GoOfflinePresenter
import app.bralalor.presenter.GoOfflineVm
import app.bralalor.presenter.GoOfflineVmMapper
import app.offline.api.GoOfflineClient
import app.status.OnlineBlockReason
import app.ui2.UiActions
import alertdialog.AlertDialogParams
import alertdialog.AlertDialogShower
import app.ui6.FullScreenLoader
import app.common.newMutableSharedFlow
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import ixredex.IxreDexFlow
import ixredex.IxreDexMarker
import `in`.porter.driverapp.shared.root.loggedin.home.go_offline_card.view.BralaLorStrings
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import logger.android.logger
import zalnovel.delayLatest
import app.throttle.Emission
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

class BralaLorInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: BralaLorParams,
    private val reducer: BralaLorStore,
    private val vmMapper: GoOfflineVmMapper,
    private val presenter: GoOfflinePresenter,
    private val fullScreenLoader: FullScreenLoader,
    private val goOfflineService: GoOfflineClient,
    private val alertDialog: AlertDialogShower,
    private val analytics: GoOfflineEventReporter,
    private val listener: GoOfflineListener,
    private val appConfigRepo: AppConfigProvider,
    private val isNetworkAvailable: BooleanAction,
    private val uiUtility: UiActions,
    localeStream: Flow<Locale>,
    private val strings: BralaLorStrings,
    private val exponentialThrottleUseCase: ThrottleGate
): BaseStateVMInteractorV2<BralaLorParams, BralaLorState, GoOfflineVm>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {
    /**
     * Must be assigned before didBecomeActive whenever the app config enables home orders, since
     * IxreDexHandler reads it then.
     */
    lateinit var router: IxreDexAttacher
    /**
     * Carries no data: handleError emits on it after each failure or skip, and ErrorResetHandler
     * uses these emissions to time the clearing of the error state.
     */
    private val skipIntent: MutableSharedFlow<Unit> = newMutableSharedFlow()

    private fun errorFor(exception: Exception, bralaLorStrings: BralaLorStrings): String {
        // Only NetworkException gets the network text; every other exception type falls back to
        // the default error text.
        return if(exception is NetworkException) bralaLorStrings.networkError
        else bralaLorStrings.defaultError
    }

    private suspend fun goOffline() {
        try {
            logger().info(message = { "Go offline API call" }, tag = "BralaLorInteractor")
            // If the service call throws, handleGoOfflineSuccess is skipped and control goes
            // straight to the catch blocks below.
            fullScreenLoader.showWhile { goOfflineService.goOffline() }
            handleGoOfflineSuccess()
        } catch (e: CancellationException) {
            // Rethrown before the general Exception catch, so a cancelled coroutine is not
            // reported as a failed go-offline call with an error message and analytics.
            throw e
        } catch (e: Exception) {
            logger().info(message = { "Go offline API failed ${e.message}" }, tag = "BralaLorInteractor")
            val message = errorFor(exception = e, bralaLorStrings = strings)
            // With the V2 swipe button no toast is shown, so the user sees the failure only
            // through the error message stored by handleError.
            if(!params.canUseSwipeButtonV2) uiUtility.showToast(message = message)
            handleError(errorMsg = message, isSkippedError = false)
            // The reason comes from current state; ForceGoOfflineCollector stores it before
            // calling, while a swipe-triggered call reports whatever reason was last stored.
            listener.onGoOfflineFailure(reason = currState.goOfflineReason)
            // Connectivity is looked up only for network failures; any other error is recorded
            // with null.
            val isNetworkAvailable = when(e) {
                is NetworkException -> isNetworkAvailable()
                else -> null
            }
            analytics.recordGoOfflineError(error = e, isNetworkAvailable = isNetworkAvailable, uiErrorMessage = message)
        }
    }

    private suspend fun handleError(errorMsg: String?, isSkippedError: Boolean) {
        // The skipped flag is only ever set to true here and only reset to false by
        // ErrorResetHandler.
        if(isSkippedError) reducer.updateSkippedError(isSkipped = true)
        if(errorMsg != null) reducer.updateErrorMsg(errorMsg = errorMsg)
        // Emits even when errorMsg is null, as on a skip, so the reset still fires for skipped
        // swipes.
        skipIntent.tryEmit(Unit)
    }

    private suspend fun handleGoOfflineSuccess() {
        logger().info(message = { "Go offline API success" }, tag = "BralaLorInteractor")
        // Only a GPS_ISSUE reason shows the no-GPS dialog; every other reason goes straight to the
        // analytics and listener calls.
        when(currState.goOfflineReason) {
            OnlineBlockReason.GPS_ISSUE -> showNoGpsDialog()
            else -> Unit
        }
        analytics.recordGoOfflineSuccess()
        listener.onGoOfflineSuccess()
    }

    private suspend fun onOfflineSkipped() {
        if(!params.canUseSwipeButtonV2) uiUtility.showToast(message = strings.skippedMessage)
        handleError(errorMsg = null, isSkippedError = true)
        analytics.recordGoOfflineSkipped(skippedMessage = strings.skippedMessage)
    }

    private suspend fun showNoGpsDialog() {
        alertDialog.show(params = AlertDialogParams(null, strings.noGpsLocation, true))
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler runs in its own coroutine because the stream handlers collect indefinitely
        // and would otherwise block the ones launched after them.
        launch { IxreDexHandler().invoke() }
        launch { ForceGoOfflineStreamHandler().invoke() }
        launch { ActionButtonSwipeHandler().invoke() }
        launch { ErrorResetHandler().invoke() }
    }

    private inner class IxreDexHandler {
        suspend operator fun invoke() {
            // router is read only when this flag is true, so an unassigned router throws here only
            // in that case.
            if(appConfigRepo.getAppConfig().homeConfig.show) {
                val listener = object : IxreDexMarker {}
                router.attachGetOnlyIxreDex(IxreDexFlow(flowName = flowName), listener = listener)
            }
        }
    }
    inner class ForceGoOfflineStreamHandler {
        suspend operator fun invoke() {
            // Collection is sequential, so a reason arriving while goOffline is still running is
            // handled only after that call finishes.
            params.forceGoOfflineStream.filterNotNull().collect(ForceGoOfflineCollector())
        }

        inner class ForceGoOfflineCollector: FlowCollector<OnlineBlockReason> {
            override suspend fun emit(value: OnlineBlockReason) {
                // Stored first so the success and failure paths of goOffline can read this reason
                // from currState.
                reducer.updateGoOfflineReason(value)
                goOffline()
            }
        }
    }
    inner class ActionButtonSwipeHandler {
        suspend operator fun invoke() {
            // Swipes come back wrapped as Emission; those marked Skipped run onOfflineSkipped and
            // are then filtered out, so only the remaining swipes reach SwipeCollector and call
            // the service.
            exponentialThrottleUseCase.applyThrottle(flow = presenter.goOfflineBtnSwipeEvents(), emitSkip = true)
                .onEach { if(it is Emission.Skipped) onOfflineSkipped() }
                .filterNot { it is Emission.Skipped }
                .collect(SwipeCollector())
        }

        inner class SwipeCollector: FlowCollector<Emission<Unit>> {
            override suspend fun emit(value: Emission<Unit>) {
                analytics.trackGoOfflineSwipeEvent()
                goOffline()
            }
        }
    }
    // Clears the shown error and skipped flag once no new error has come for 10 seconds
    private inner class ErrorResetHandler {
        suspend operator fun invoke() {
            skipIntent.delayLatest(10000L).collectSafeForeground {
                // Message and skipped flag are cleared together, so a skip followed by a failure
                // within the wait are both reset by the same timer.
                reducer.updateErrorMsg(null)
                reducer.updateSkippedError(false)
            }
        }
    }

    companion object
}
