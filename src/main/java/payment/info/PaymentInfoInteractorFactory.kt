/*
 * Builds a PaymentInfoInteractor from the caller's handler, presenter, listener, params and locale
 * stream, and supplies the rest of its dependencies itself. These are a new dispatcher set, a
 * state store, and a view-model mapper using the "payment_info" screen strings.
 */
package payment.info

import coroutine2.InteractorCoroutineExceptionHandler
import app.localization2.LocalizationRepository
import app.state13.InitialStateStore
import app.state4.DispatcherFactory
import `in`.porter.driverapp.shared.root.payment_platform.payment_info.PaymentInfoInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_info.view.PaymentInfoStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import paymentinfo.PaymentInfoDismissible
import paymentinfo.PaymentInfoMapper

class PaymentInfoInteractorFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: PaymentInfoDismissible,
        listener: PaymentInfoListener,
        params: PaymentInfoParams,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>
    ): PaymentInfoInteractor {
        // A new dispatcher set is made on every build. Its stateDispatcher is also handed to the
        // state store, so the interactor and the store use the same set.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // Requires the repository to return a PaymentInfoStrings for "payment_info". If it returns
        // any other type, the `as` cast throws a ClassCastException.
        val screenStrings = stringsRepo.getScreenStrings("payment_info") as PaymentInfoStrings
        return PaymentInfoInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = InitialStateStore(
                stateDispatcher = dispatchers.stateDispatcher
            ),
            vmMapper = PaymentInfoMapper(
                strings = screenStrings
            ),
            presenter = presenter,
            listener = listener,
            params = params,
            localeStream = localeStream
        )
    }
}
