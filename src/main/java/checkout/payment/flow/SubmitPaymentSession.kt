/*
 * Sends one payment-session submission through the repository's API, prefixing the auth token with
 * the Bearer scheme and passing the session id, secret and request body unchanged. The call's
 * result is returned as is.
 */
package checkout.payment.flow

import checkout.payment.network.PaymentSessionRepository
import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest

internal class SubmitPaymentSession(
    private val repository: PaymentSessionRepository,
    private val authToken: String,
    private val sessionId: String,
    private val sessionSecret: String,
    private val paymentSessionRequest: PayPaymentSessionRequest
) {

    suspend operator fun invoke() = repository.api.submitPaymentSession(
        "Bearer $authToken",
        sessionId,
        sessionSecret,
        paymentSessionRequest
    )
}
