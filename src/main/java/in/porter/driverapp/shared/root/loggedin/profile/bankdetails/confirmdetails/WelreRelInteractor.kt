/*
 * Routes a confirm-details screen's user events to a listener and analytics, with no screen state
 * of its own (EmptyState). On activation, three coroutines each collect one presenter stream.
 * Dismissals and cancel clicks both report cancellation to the listener; only cancel clicks are
 * also tracked. Submit clicks first pass through a throttle gate, then are tracked and reported as
 * a submission.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails

import app.welrerel.WelreRelAnalytics
import app.welrerel.WelreRelListener
import app.welrerel.WelreRelMarker
import app.welrerel.WelreRelParams
import app.stateholder.EmptyState
import app.stateholder.EmptyStateStore
import welrerel.WelreRelMapper
import welrerel.WelreRelVM
import welrerel.WelreRelView as WelreRelView2
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.device2.ThrottleGate

class WelreRelInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: EmptyStateStore,
    vmMapper: WelreRelMapper,
    private val presenter: WelreRelView2,
    private val listener: WelreRelListener,
    params: WelreRelParams,
    private val analytics: WelreRelAnalytics,
    localeStream: Flow<Locale>,
    private val exponentialThrottleUseCase: ThrottleGate,
) : BaseStateVMInteractorV2<WelreRelParams, EmptyState, WelreRelVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var router: WelreRelMarker

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own launch because collecting a stream suspends until that stream
        // ends, so sequential calls would keep the later handlers from starting.
        launch { SubmitClickHandler().invoke() }
        launch { CancelClickHandler().invoke() }
        launch { DismissHandler().invoke() }
    }

    inner class DismissHandler {
        suspend fun invoke() {
            // Unlike CancelClickHandler, a dismissal records no analytics event before notifying
            // the listener.
            presenter.dismissStream().collectSafeForeground {
                listener.onCancel()
            }
        }
    }

    inner class CancelClickHandler {
        suspend fun invoke() {
            presenter.cancelClicks().collectSafeForeground {
                analytics.trackCancelClicked()
                listener.onCancel()
            }
        }
    }

    inner class SubmitClickHandler {
        suspend fun invoke() {
            // Only emissions the gate lets through reach analytics and the listener; cancel and
            // dismiss events are not throttled.
            exponentialThrottleUseCase
                .applyThrottle(presenter.submitClicks())
                .collectSafeForeground {
                    analytics.trackSubmitClicked()
                    listener.onSubmit()
                }
        }
    }
}
