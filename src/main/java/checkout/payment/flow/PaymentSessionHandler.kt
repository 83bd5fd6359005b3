/*
 * Acts on one finished payment-session result. A success is handed to the controller to process
 * the response. An error resets the payment state and, for the Request or Internal error classes
 * only, builds a CheckoutError with session identifiers, reports it through ErrorReporter and
 * passes it to the component's error callback. The result, controller, component and callbacks are
 * fixed at construction, so each instance handles exactly one result.
 */
package checkout.payment.flow

import checkout.payment.controller.PaymentSessionController
import checkout.payment.logging.ErrorReporter
import checkout.payment.result.PaymentSessionResult
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.c_2
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorDetails
import com.garvatro.components.interfaces.model.PaymentState

internal class PaymentSessionHandler(
    private val sessionResult: PaymentSessionResult<PayPaymentSessionResponse>,
    private val controller: PaymentSessionController,
    private val paymentMethodComponent: PaymentMethodComponent,
    private val componentCallbacks: c_2
) {

    suspend operator fun invoke() {
        when (sessionResult) {
            is PaymentSessionResult.SuccessState -> {
                controller.handlePaymentSessionResponse(
                    paymentMethodComponent,
                    sessionResult.data,
                    componentCallbacks
                )
            }

            is PaymentSessionResult.ErrorState -> {
                // The reset happens for every error, including classes that are then dropped, so
                // the payment state returns to Default even when nothing is reported.
                controller.paymentStateFlow.value = PaymentState.Default

                // Only Request and Internal errors are reported; any other error class is dropped.
                val error = when (sessionResult.checkoutErrorClass) {
                    // Request details add the parsed error body's codes and request id plus the
                    // HTTP status. Both error-body fields are null when no body was parsed, as
                    // with an ErrorState from NetworkErrorFlow.
                    CheckoutError.Request::class -> {
                        CheckoutError.Request(
                            message = sessionResult.message,
                            code = sessionResult.code,
                            checkoutErrorDetails = CheckoutErrorDetails.Request(
                                controller.analytics.getMobileSessionId(),
                                controller.sessionHolder.paymentSession.id,
                                paymentMethodComponent.name,
                                null,
                                sessionResult.errorResponse?.errorCodes,
                                sessionResult.errorResponse?.requestId,
                                sessionResult.httpStatusCode
                            )
                        )
                    }

                    // Internal errors, such as a schema-version mismatch from
                    // PaymentSessionRequestFlow, carry only the analytics session id, payment
                    // session id and component name.
                    CheckoutError.Internal::class -> {
                        CheckoutError.Internal(
                            message = sessionResult.message,
                            code = sessionResult.code,
                            checkoutErrorDetails = CheckoutErrorDetails.Internal(
                                controller.analytics.getMobileSessionId(),
                                controller.sessionHolder.paymentSession.id,
                                paymentMethodComponent.name
                            )
                        )
                    }

                    else -> {
                        null
                    }
                }
                // Reporting comes before the callback, and both are skipped when error is null.
                // Because onError is optional, reporting still happens without it.
                error?.let {
                    ErrorReporter.report(controller.analytics, error)
                    componentCallbacks.onError?.invoke(paymentMethodComponent, it)
                }
            }
        }
    }
}
