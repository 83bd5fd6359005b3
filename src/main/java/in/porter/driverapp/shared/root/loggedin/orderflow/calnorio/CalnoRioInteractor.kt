/*
 * Drives an OTP entry screen: once active, it launches four independent coroutines that set an
 * error from the launch reason, copy typed OTP text into the state store, and react to cancel and
 * submit taps. Cancel and submit tap streams from the view are passed through the throttle gate
 * before collection, and each tap is tracked in analytics before the listener is called. On
 * submit, the code reads the otp from the current state, which the OTP-change handler keeps up to
 * date. A null or blank value is reported to the store and never reaches the listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio

import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioParams.Reason
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.state.CalnoRioState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.state.CalnoRioStateStore
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import calnorio.wiring.CalnoRioAnalytics
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import app.throttle.Emission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ralbetor.CalnoRioListener
import ralbetor.CalnoRioMapper
import ralbetor.CalnoRioView2
import ralbetor.CalnoRioVM
import app.device2.ThrottleGate

class CalnoRioInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: CalnoRioMapper,
    private val params: CalnoRioParams,
    reducer: CalnoRioStateStore,
    presenter: CalnoRioView2,
    listener: CalnoRioListener,
    analytics: CalnoRioAnalytics,
    private val exponentialThrottleUseCase: ThrottleGate,
) : BaseStateVMInteractorV2<CalnoRioParams, CalnoRioState, CalnoRioVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    private val analytics = analytics

    /**
     * The store, listener and view are also passed to the base class; they are kept as private
     * fields here so the inner handler classes can reach them.
     */
    private val reducer: CalnoRioStateStore = reducer
    private val listener: CalnoRioListener = listener
    private val presenter: CalnoRioView2 = presenter

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Each handler runs in its own coroutine, so one handler's long-running collect never
        // blocks the others; WrongOtpHandler finishes after at most one store update.
        launch { WrongOtpHandler()() }
        launch { OtpChangesHandler()() }
        launch { CancelTapHandler()() }
        launch { SubmitTapHandler()() }
    }

    // Shows the error of the previous attempt when the screen was opened after a wrong OTP.
    inner class WrongOtpHandler {
        suspend operator fun invoke() {
            when (val reason = params.reason) {
                // A first-time entry has no earlier error, so nothing is written to the store.
                Reason.Initial -> Unit
                is Reason.WrongOtp -> reducer.updateWrongOtpError(reason)
            }
        }
    }

    inner class OtpChangesHandler {
        suspend operator fun invoke() {
            presenter.otpChanges().collect(OtpChangeCollector())
        }

        inner class OtpChangeCollector : FlowCollector<String> {
            override suspend fun emit(value: String) {
                reducer.updateOtp(value)
            }
        }
    }

    inner class CancelTapHandler {
        suspend operator fun invoke() {
            // The collector ignores the Emission value it receives from the throttled stream and
            // only reacts to the fact that an emission arrived.
            val cancelTapStream = exponentialThrottleUseCase.applyThrottle(presenter.didTapCancel())
            cancelTapStream.collect(CancelTapCollector())
        }

        inner class CancelTapCollector : FlowCollector<Emission<Unit>> {
            override suspend fun emit(value: Emission<Unit>) {
                analytics.trackCancelClick()
                listener.cancel()
            }
        }
    }

    inner class SubmitTapHandler {
        suspend operator fun invoke() {
            val submitStream = exponentialThrottleUseCase.applyThrottle(presenter.didTapSubmit())
            submitStream.collect(SubmitTapCollector())
        }

        inner class SubmitTapCollector : FlowCollector<Emission<Unit>> {
            override suspend fun emit(value: Emission<Unit>) {
                analytics.trackSubmitClick()
                submitOtp()
            }
        }

        private suspend fun submitOtp() {
            val otp = currState.otp
            // For example, an otp of "  " counts as blank, so the store gets onBlankOtpSubmitted
            // and listener.done is not called.
            if (otp.isNullOrBlank())
                reducer.onBlankOtpSubmitted()
            else listener.done(otp)
        }
    }

}
