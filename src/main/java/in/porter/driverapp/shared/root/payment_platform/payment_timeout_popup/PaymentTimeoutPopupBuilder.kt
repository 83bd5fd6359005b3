package `in`.porter.driverapp.shared.root.payment_platform.payment_timeout_popup

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import payment.timeout.PaymentTimeoutPopupStateHolder
import payment.timeout.popup.PaymentTimeoutPopupMapper
import payment.timeout.popup.PaymentTimeoutPopupView as PaymentTimeoutPopupPresenter
import paymenttimeoutpopup.PaymentTimeoutPopupDependency

/**
 * Builds the payment timeout popup interactor with state, strings and the listener and params
 * from dependency. It has no analytics.
 */
class PaymentTimeoutPopupBuilder {
    /**
     * Only the strings repository and the dependency bundle are specific to this popup. The other
     * arguments are passed through unchanged.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: PaymentTimeoutPopupPresenter,
        dependency: PaymentTimeoutPopupDependency,
        stringsRepo: LocalizationRepository
    ): PaymentTimeoutPopupInteractor {
        // The state holder is bound to this set's state dispatcher, so the interactor and holder
        // share it.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        // The "payment_timeout_popup" strings are cast to PaymentTimeoutPopupStrings. Any other
        // type throws ClassCastException.
        return PaymentTimeoutPopupInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = PaymentTimeoutPopupStateHolder(
                stateDispatcher = dispatchers.stateDispatcher
            ),
            vmMapper = PaymentTimeoutPopupMapper(stringsRepo.getScreenStrings<Any>("payment_timeout_popup") as PaymentTimeoutPopupStrings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params
        )
    }
}
