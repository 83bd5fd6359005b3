/*
 * When the interactor becomes active, it launches a coroutine that asks the payment bridge to
 * collect payment for the order id and use case in its params. It then reports the outcome to the
 * optional listener. Cancellation is rethrown. Any other error is logged, rethrown as a wrapped
 * exception in a separate child coroutine, and reported as a failure. The other constructor
 * arguments go straight to the base interactor.
 */
package `in`.porter.kmputils.alsavio

import app.alsavio.AlsavioParams
import app.payment3.PaymentSdkBridge
import state.State2
import state.StateViewModel
import app.state4.StateVMDispatchers
import app.presenter.Presenter
import app.presenter.ViewModel
import app.presenter.ViewModelHolder
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import `in`.porter.kmputils.alsavio.exception.AlsavioCollectPaymentException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logger.android.logger
import payment.mapping.PaymentState2

class AlsavioInteractorMP(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localStream: Flow<Locale>,
    reducer: StateViewModel,
    vmMapper: ViewModelHolder,
    presenter: Presenter,
    private val paymentManager: PaymentSdkBridge,
    private val listener: AlsavioListener?,
    private val params: AlsavioParams
) : BaseStateVMInteractor<AlsavioParams, State2, ViewModel>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localStream,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            try {
                val result = paymentManager.collectPayment(params.orderId, params.paymentUseCase)
                // Only PaymentSuccess counts as success; every other returned state is reported as
                // a failure.
                when (result) {
                    is PaymentState2.PaymentSuccess -> listener?.onPaymentSuccess()
                    else -> listener?.onPaymentFailure()
                }
            } catch (cancellation: CancellationException) {
                // Rethrown so that cancelling the scope ends the coroutine instead of being
                // reported as a payment failure.
                throw cancellation
            } catch (throwable: Throwable) {
                // Surfaces the failure from a separate child coroutine
                launch {
                    // The wrapped exception keeps the original throwable as its cause and carries
                    // the order id in its message.
                    throw AlsavioCollectPaymentException(buildErrorMessage(), throwable)
                        .withStatusCode()
                }
                logger().error(throwable, message = { buildErrorMessage() }, tag = "AlsavioInteractorMP")
                listener?.onPaymentFailure()
            }
        }
    }

    /**
     * For example, order id 42 gives "Error occurred while collecting payment for orderId: 42".
     */
    private fun buildErrorMessage() =
        "Error occurred while collecting payment for orderId: ${params.orderId}"
}
