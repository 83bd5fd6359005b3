/*
 * Allocates an order through the repository and reports the result to the dependency's listener,
 * while a configured timer can close the screen on its own. On activation two coroutines start
 * side by side. One allocates params.orderId and either calls onSuccess with the returned crn or
 * handles the error. The other waits the configured time and then calls onDismiss(false). Neither
 * waits for or cancels the other, so the listener can hear from both.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.allocationsplashscreen

import app.galnovo.GalnoVoScreenDependency
import app.galnovo.GalnoVoScreenParams
import app.galnovo.GalnoVoScreenPresenter
import galnovo.GalnoVoScreenRouter
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import coroutine.action.SuspendAction
import emptydocument.EmptyDocumentState
import emptydocument.EmptyDocumentStore
import scheduleorder.GalnoVoScreenVM as GalnoVoState
import scheduleorder.ScheduleOrderMapper
import scheduleorder3.GalbeLioRepo
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.AppUIConfig
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AllocateScheduleOrderErrorResponse
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class GalnoVoScreenInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: EmptyDocumentStore,
    vmMapper: ScheduleOrderMapper,
    presenter: GalnoVoScreenPresenter,
    private val dependency: GalnoVoScreenDependency,
    private val uiUtility: UiActions,
    private val scheduleOrderRepo: GalbeLioRepo,
    private val scheduleOrderConfig: SuspendAction<AppUIConfig?>,
) : BaseStateVMInteractor<GalnoVoScreenParams, EmptyDocumentState, GalnoVoState>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    dependency.params
) {
    /**
     * Must be assigned before any read, since reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: GalnoVoScreenRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { Init().invoke() }
        launch { DetachScreenHandler().invoke() }
    }

    private inner class DetachScreenHandler {

        suspend operator fun invoke() {
            // A null config or a time of zero or less starts no timer; e.g. a value of 3000 waits
            // 3000 ms, then dismisses with false.
            scheduleOrderConfig()?.takeIf { it.splashScreenTat > 0L }
                ?.let { splashTime ->
                    delay(splashTime.splashScreenTat)
                    dependency.listener.onDismiss(false)
                }
        }
    }

    private inner class Init {

        suspend operator fun invoke() {
            // With skipGtp set, no allocation happens and only the timer can dismiss the screen.
            if (dependency.params.skipGtp) return
            runCatching {
                scheduleOrderRepo.allocateOrder(dependency.params.orderId)
            }.onSuccess { response ->
                dependency.listener.onSuccess(response.crn)
            }.onFailure { error ->
                handleAllocationError(error)
            }
        }

        private fun handleAllocationError(error: Throwable) {
            // Only this error type has its message shown to the user, and its ORDER_NOT_FOUND code
            // is the one case that dismisses with true.
            if (error is AllocateScheduleOrderErrorResponse) {
                uiUtility.showToast(error.message)
                dependency.listener.onDismiss(error.error == AllocateScheduleOrderErrorResponse.ErrorCode.ORDER_NOT_FOUND)
            } else {
                // Any other failure shows nothing and dismisses with false.
                dependency.listener.onDismiss(false)
            }
        }
    }
}
