/*
 * Runs the terminal error screen by listening for taps and reporting the page load to analytics.
 * On activation it starts one coroutine for each tap stream from the presenter, plus a background
 * task that records the page load with the error message from the params. A support tap records a
 * click, then opens a support chat with the customer care number from the params. An
 * attach-vehicle tap records a click, then hands control to the listener.
 */
package `in`.porter.driverapp.shared.root.terminalerror

import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import terminalerror2.TerminalErrorAnalyticsRecorder
import terminalerror2.TerminalErrorListener
import terminalerror2.TerminalErrorMarker
import terminalerror2.TerminalErrorParams
import app.empty.state.EmptyState
import app.empty.state.EmptyStateStore
import app.terminalerror.TerminalErrorActions
import app.terminalerror.TerminalErrorMapper
import app.terminalerror.TerminalErrorVM

class TerminalErrorInteractor constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: EmptyStateStore,
    vmMapper: TerminalErrorMapper,
    private val presenter: TerminalErrorActions,
    private val params: TerminalErrorParams,
    private val listener: TerminalErrorListener,
    private val contactCustomerSupport: SupportChat,
    private val analytics: TerminalErrorAnalyticsRecorder
) : BaseStateVMInteractorV2<
    TerminalErrorParams, EmptyState, TerminalErrorVM
    >(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {
    // Set from outside; reading it before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var router: TerminalErrorMarker

    // Each collector gets its own launch because collecting a stream suspends until that stream
    // ends, so running them in sequence would stall the second one.
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { CallCustomerSupportTapHandler().invoke() }
        launch { AttachVehicleTapHandler().invoke() }
        launchSafeBackground {
            analytics.recordPageLoad(params.message)
        }
    }

    // One support chat is opened per emitted tap, so repeated taps open it repeatedly.
    private inner class CallCustomerSupportTapHandler {
        suspend operator fun invoke() {
            presenter.didTapContactCustomerSupport().collectSafeForeground {
                // The click is recorded before the chat call, so it is logged even if that call
                // fails.
                analytics.recordSupportClick()
                // Only the number and the interactor's context are passed; the rest keep their defaults
                contactCustomerSupport.invoke(
                    params.customerCareNumber, coroutineContext = coroutineContext
                )
            }
        }
    }

    inner class AttachVehicleTapHandler {
        suspend operator fun invoke() {
            // Each tap records its click first, then calls the listener, which decides what
            // happens next.
            presenter.didTapAttachVehicle().collectSafeForeground {
                analytics.recordAttachVehicleClick()
                listener.handleTapAttachVehicle()
            }
        }
    }
}
