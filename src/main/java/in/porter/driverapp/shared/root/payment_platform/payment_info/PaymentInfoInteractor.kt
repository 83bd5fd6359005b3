/*
 * Drives the payment info screen, passing dispatchers, reducer, view-model mapper, locale stream,
 * presenter and params to the base interactor. On activation it adds one job: a coroutine that
 * relays each dismiss request from the presenter to the listener.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_info

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import payment.info.PaymentInfoListener
import payment.info.PaymentInfoParams
import app.state13.InitialStateStore as PaymentInfoReducer
import app.state13.PaymentInfoState
import paymentinfo.PaymentInfoDismissible as PaymentInfoPresenter
import paymentinfo.PaymentInfoVM
import paymentinfo.PaymentInfoMapper as PaymentInfoVMMapper

class PaymentInfoInteractor constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: PaymentInfoReducer,
    vmMapper: PaymentInfoVMMapper,
    private val presenter: PaymentInfoPresenter,
    internal val listener: PaymentInfoListener,
    private val params: PaymentInfoParams,
    localeStream: Flow<Locale>,
) : BaseStateVMInteractorV2<PaymentInfoParams, PaymentInfoState, PaymentInfoVM>(
        dispatchers,
        interactorCoroutineExceptionHandler,
        reducer,
        vmMapper,
        localeStream,
        presenter,
        params
    ) {
    override fun didBecomeActive() {
        // The base class activates first, before the dismiss collection is launched.
        super.didBecomeActive()
        // Collecting suspends for as long as the dismiss flow runs, so it gets its own coroutine
        // and didBecomeActive returns without waiting.
        launch {
            // The first parentheses build a handler and the second call its invoke operator.
            DismissRequestsHandler()()
        }
    }

    private val reducer: PaymentInfoReducer = reducer

    // Forwards every dismiss request from the presenter to the listener.
    inner class DismissRequestsHandler {
        suspend operator fun invoke() = presenter.dismissFlow().collectSafeForeground { listener.dismiss() }
    }
}
