/*
 * Turns an exception thrown during the payment-session request into one ErrorState on the
 * collector, using the configured error code and the Request error class. Unlike the
 * response-based errors in PaymentSessionRequestFlow, the fourth argument is null here.
 */
package checkout.payment.flow

import checkout.payment.result.PaymentSessionResult
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkErrorFlow(private val errorCode: CheckoutErrorCode) {
    suspend operator fun invoke(
        collector: FlowCollector<PaymentSessionResult<PayPaymentSessionResponse>>,
        error: Throwable
    ) {
        // The exception's stack trace is copied into a list on the ErrorState, so no response data
        // is involved.
        collector.emit(
            PaymentSessionResult.ErrorState(
                errorCode,
                "Error while making a network request to payment session",
                CheckoutError.Request::class,
                null,
                stackTrace = error.stackTrace.toList()
            )
        )
    }
}
