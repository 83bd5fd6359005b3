package `in`.porter.driverapp.shared.root.payment_platform.payment_timeout_popup

import strings.StringsRepository
import coroutine2.InteractorCoroutineExceptionHandler
import paymenttimeout.di.PaymentTimeoutPopupComponent
import coroutine2.InteractorCoroutineExceptionHandler
import paymenttimeout.di.PaymentTimeoutPopupComponent
import paymenttimeoutpopup.PaymentTimeoutPopupDependency
import `in`.porter.driverapp.shared.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupStrings
import paymenttimeoutpopupstate.PaymentTimeoutPopupStateHandler
import paymenttimeoutpopupview.PaymentTimeoutPopupPresenter
import paymenttimeoutpopupview.PaymentTimeoutPopupScreenStrings
import stream.LocaleStream
import locale.LocaleModel
import statevm.StateVmFactory

/**
 * Wires the payment timeout popup with state, strings and the listener and params from dependency.
 * It has no interactor or analytics.
 */
class PaymentTimeoutPopupBuilder {
    /**
     * Only the strings repository and the dependency bundle are specific to this popup. The other
     * arguments are passed through unchanged.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        presenter: PaymentTimeoutPopupPresenter,
        dependency: PaymentTimeoutPopupDependency,
        stringsRepo: StringsRepository
    ): PaymentTimeoutPopupComponent {
        // The state handler is bound to this VM's dispatcher, so the component and handler must
        // share it.
        val stateVm = StateVmFactory.createStateVMInteractorDispatcher()

        // The "payment_timeout_popup" strings are cast to PaymentTimeoutPopupStrings before being
        // wrapped. Any other type throws ClassCastException.
        return PaymentTimeoutPopupComponent(
            stateVm = stateVm,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateManager = PaymentTimeoutPopupStateHandler(
                stateDispatcher = stateVm.stateDispatcher
            ),
            strings = PaymentTimeoutPopupScreenStrings(screenStrings = stringsRepo.getScreenStrings("payment_timeout_popup") as PaymentTimeoutPopupStrings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params
        )
    }
}
