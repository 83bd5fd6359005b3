/*
 * Drives the payment-timeout popup. Once active, it copies each state from the flow in params into
 * the state holder and listens for action clicks on the presenter. Clicks and back presses both go
 * through maybeDismissSelf. That method reports the current status to the listener only while the
 * state marks the button active. The holder, mapper, presenter and locale stream are handed to the
 * base class.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_timeout_popup

import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import paymenttimeoutpopup.PaymentTimeoutPopupListener
import paymenttimeoutpopup.PaymentTimeoutPopupParams
import payment.timeout.PaymentTimeoutPopupState
import payment.timeout.PaymentTimeoutPopupStateHolder
import payment.timeout.popup.PaymentTimeoutPopupMapper
import payment.timeout.popup.PaymentTimeoutPopupVM
import payment.timeout.popup.PaymentTimeoutPopupView as PaymentTimeoutPopupView2

class PaymentTimeoutPopupInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: PaymentTimeoutPopupStateHolder,
    vmMapper: PaymentTimeoutPopupMapper,
    private val presenter: PaymentTimeoutPopupView2,
    private val listener: PaymentTimeoutPopupListener,
    private val params: PaymentTimeoutPopupParams,
) : BaseStateVMInteractorV2<
        PaymentTimeoutPopupParams,
        PaymentTimeoutPopupState,
        PaymentTimeoutPopupVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    basePresenter = presenter,
    localeStream = localeStream,
    params = params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Both collectors are launched as separate coroutines so that neither collection waits on
        // the other.
        launch { Init()() }
        launch { ActionClicksHandler()() }
    }

    fun maybeDismissSelf() {
        // The current state is read at click time, so the most recent state applied by Init
        // decides this. While the button is inactive, the popup ignores the input.
        if (currState.isButtonActive) {
            listener.onTimeoutAcknowledged(status = currState.status)
        }
    }

    /**
     * Back behaves the same as an action click, so it cannot dismiss the popup while the button is
     * inactive.
     */
    fun onBackClick() {
        maybeDismissSelf()
    }

    inner class ActionClicksHandler {
        suspend operator fun invoke() {
            presenter.actionClicks().collectSafeForeground {
                maybeDismissSelf()
            }
        }
    }

    inner class Init {
        suspend operator fun invoke() {
            // Each emission replaces the whole state; it is not merged with the previous value.
            params.paymentTimeoutPopupStateFlow.collectSafeForeground {
                reducer.setState(it)
            }
        }
    }
}
