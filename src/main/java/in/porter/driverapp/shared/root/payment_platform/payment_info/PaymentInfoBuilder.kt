/*
 * Assembles the payment info screen's component without an interactor or any network source. build
 * creates a state VM dispatcher set, binds its stateDispatcher to a PaymentInfoStateHandler, and
 * wraps the looked-up strings. It passes the caller's presenter, listener, params and locale
 * stream straight through.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_info

import strings.StringsRepository
import paymentinfo.PaymentInfoComponent
import payment.info.PaymentInfoListener
import payment.info.PaymentInfoParams
import paymentinfostate.PaymentInfoStateHandler
import statevm.StateVmFactory
import paymentinfoview.PaymentInfoPresenter
import paymentinfoview.PaymentInfoScreenStrings
import `in`.porter.driverapp.shared.root.payment_platform.payment_info.view.PaymentInfoStrings
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.payment_platform.payment_info.view.PaymentInfoStrings
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import locale.LocaleModel

class PaymentInfoBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: PaymentInfoPresenter,
        listener: PaymentInfoListener,
        params: PaymentInfoParams,
        stringsRepo: StringsRepository,
        localeStream: LocaleStream<out LocaleModel>
    ): PaymentInfoComponent {
        // stateVm goes to the component and its stateDispatcher to PaymentInfoStateHandler, so
        // both share one dispatcher.
        val stateVm = StateVmFactory.createStateVMInteractorDispatcher()
        // The "payment_info" lookup is cast to PaymentInfoStrings and then wrapped in
        // PaymentInfoScreenStrings. A result of another type throws ClassCastException during
        // build.
        val strings = stringsRepo.getScreenStrings("payment_info") as PaymentInfoStrings
        return PaymentInfoComponent(
            stateVm = stateVm,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateManager = PaymentInfoStateHandler(
                stateDispatcher = stateVm.stateDispatcher
            ),
            strings = PaymentInfoScreenStrings(screenStrings = strings),
            presenter = presenter,
            listener = listener,
            params = params,
            localeStream = localeStream
        )
    }
}
