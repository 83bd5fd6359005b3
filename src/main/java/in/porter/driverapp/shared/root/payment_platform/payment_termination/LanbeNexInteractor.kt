/*
 * Drives a payment-termination screen once it becomes active. It records the active event and
 * payment status to analytics, then listens to the presenter's back and acknowledgement click
 * streams. Each click records its own analytics event and then asks the listener to dismiss the
 * screen, while onBackClick dismisses directly.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_termination

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import app.state.InitialState
import app.state.StateStore
import payment.termination.LanbeNexActions
import payment.termination.LanbeNexVM
import payment.termination.LanbeNexVMMapper
import payment.termination.analytics.LanbeNexAnalytics
import payment.termination2.LanbeNexListener
import payment.termination2.LanbeNexParams

class LanbeNexInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: StateStore,
    vmMapper: LanbeNexVMMapper,
    private val presenter: LanbeNexActions,
    internal val params: LanbeNexParams,
    internal val listener: LanbeNexListener,
    internal val analytics: LanbeNexAnalytics
) : BaseStateVMInteractorV2<
        LanbeNexParams,
        InitialState,
        LanbeNexVM
        >(
    dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params
) {
    // The base activation runs first, then each handler starts in its own foreground coroutine, so
    // the two click collections run side by side instead of one waiting on the other.
    override fun didBecomeActive() {
        super.didBecomeActive()
        launchSafeForeground { InitHandler()() }
        launchSafeForeground { BackClicksHandler()() }
        launchSafeForeground { AcknowledgementClicksHandler()() }
    }

    private inner class InitHandler {
        suspend operator fun invoke() {
            // This child coroutine is launched on the interactor itself, so invoke returns at
            // once; the active event is recorded before the payment status.
            launch {
                analytics.recordActive(params)
                analytics.recordPaymentStatus(params.paymentStatus)
            }
        }
    }

    private inner class BackClicksHandler {
        suspend operator fun invoke() {
            // The back tap is recorded before the listener is told to dismiss.
            presenter.backClicks().collectSafeForeground {
                analytics.recordBackTap()
                listener.dismiss()
            }
        }
    }

    private inner class AcknowledgementClicksHandler {
        suspend operator fun invoke() {
            presenter.acknowledgementClicks().collectSafeForeground {
                analytics.recordAckTap()
                listener.dismiss()
            }
        }
    }

    // Unlike the back-click stream, this path dismisses without recording any analytics event.
    fun onBackClick() {
        listener.dismiss()
    }
}
