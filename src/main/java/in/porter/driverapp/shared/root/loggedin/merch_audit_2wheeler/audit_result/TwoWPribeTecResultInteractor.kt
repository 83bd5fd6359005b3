/*
 * Shows a success or failure result screen, chosen by params.success, and ends the flow when the
 * user dismisses it or after a three-second timer. didBecomeActive attaches the matching child
 * through router and also starts the timer coroutine, keeping its Job in autoDismissJob. Each
 * dismiss listener cancels that Job before detaching its child and calling listener.onComplete, so
 * a pending timer cannot report completion again. router must be assigned before the interactor
 * becomes active.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result

import com.soywiz.klock.seconds
import merch.audit.failure.TwoWPribeTecFailureDependency
import merch.audit.failure.TwoWPribeTecFailureListener
import merch.audit.failure.TwoWPribeTecFailureParams
import pribetec.twowheeler.TwoWPribeTecFlowEvent
import pribetec.twowheeler.TwoWPribeTecResultListener
import pribetec.twowheeler.TwoWPribeTecRouter
import dependency.FlowNameParams
import dependency.TwoWPribeTecSuccessDependency
import dependency.AuditSuccessListener
import com.soywiz.klock.TimeSpan
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.waitlist.mapper.MelverexMapper
import app.waitlist.mapper.MelverexUiMapper
import app.waitlist.mapper.MelverexUiModel
import app.state8.InitialState
import app.state8.StateStore

class TwoWPribeTecResultInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: StateStore,
    vmMapper: MelverexUiMapper,
    private val presenter: MelverexMapper,
    private val listener: TwoWPribeTecResultListener,
    private val params: TwoWPribeTecFlowEvent
) : BaseStateVMInteractorV2<TwoWPribeTecFlowEvent, InitialState, MelverexUiModel>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException,
     * and every attach and detach here reads it.
     */
    lateinit var router: TwoWPribeTecRouter

    /**
     * Null until the timer coroutine starts running; either dismiss listener cancels it.
     */
    private var autoDismissJob: Job? = null

    override fun didBecomeActive() {
        super.didBecomeActive()
        // success = true attaches the success child, and false attaches the failure child.
        launchSafeForeground {
            if (params.success) {
                showSuccessScreen()
            } else {
                showFailureScreen()
            }
        }
        launchSafeBackground {
            // Stores this coroutine's own Job so that a user dismiss can cancel the pending delay.
            autoDismissJob = currentCoroutineContext()[Job]
            AutoDismisser()()
        }
    }

    // Closes the attached result screen after a fixed delay and reports completion.
    private inner class AutoDismisser {
        suspend operator fun invoke() {
            // Suspends for 3000 ms, and cancellation during this wait skips the detach and the
            // completion call below.
            delay(autoDismissDelay.millisecondsLong)
            router.detachAttachedRouter()
            listener.onComplete()
        }
    }

    private suspend fun showFailureScreen() {
        val dependency = TwoWPribeTecFailureDependency(
            TwoWPribeTecFailureParams(
                flowName = flowName
            ),
            listener = TwoWPribeTecFailureListenerImpl()
        )
        router.attachTwoWPribeTecFailure(dependency)
    }

    private suspend fun showSuccessScreen() {
        val dependency = TwoWPribeTecSuccessDependency(
            params = FlowNameParams(
                flowName = flowName
            ),
            listener = TwoWPribeTecSuccessListenerImpl()
        )
        router.attachTwoWPribeTecSuccess(dependency)
    }

    inner class TwoWPribeTecFailureListenerImpl : TwoWPribeTecFailureListener {
        override fun onDismiss() {
            // Cancel first, or the timer could later detach again and call onComplete a second
            // time.
            autoDismissJob?.cancel()
            launch {
                router.detachTwoWPribeTecFailure()
                listener.onComplete()
            }
        }
    }

    inner class TwoWPribeTecSuccessListenerImpl : AuditSuccessListener {
        override fun onDismiss() {
            // Same order as the failure listener: stop the timer, then detach this child and
            // report completion.
            autoDismissJob?.cancel()
            launch {
                router.detachTwoWPribeTecSuccess()
                listener.onComplete()
            }
        }
    }

    companion object {
        /**
         * Shared by all instances, and sets how long a result screen stays before closing itself.
         */
        private val autoDismissDelay: TimeSpan = 3.seconds
    }
}
