/*
 * Thin repository over a payment-session API. Fetching passes its arguments straight through, and
 * submitting picks the card or Google Pay endpoint from the request's subtype. Neither method
 * catches or unwraps anything: the Retrofit Response comes back as received, so HTTP failures
 * reach callers as unsuccessful responses and thrown exceptions propagate.
 */
package payment.session.api

import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import payment.session.remote.PaymentSessionApi
import payment.session.api.PaymentSessionRepository
import retrofit2.Response

internal class PaymentSessionRepositoryImpl constructor(private val api: PaymentSessionApi) :
    PaymentSessionRepository {
    override suspend fun getPaymentSession(
        publicKey: String,
        paymentSessionSecret: String,
        paymentSessionId: String,
        mobileSessionId: String
    ): Response<PaymentSession> {
        // The public key is sent as the authorization value; the secret and both session ids map
        // one-to-one.
        return api.getPaymentSession(
            authorization = publicKey,
            paymentSessionSecret = paymentSessionSecret,
            paymentSessionId = paymentSessionId,
            mobileSessionId = mobileSessionId
        )
    }

    override suspend fun submitPaymentSession(
        publicKey: String,
        paymentSessionSecret: String,
        paymentSessionId: String,
        body: PayPaymentSessionRequest
    ): Response<PayPaymentSessionResponse> {
        // The when has no else branch, so these two branches cover every subtype, and a new
        // subtype will not compile until it gets a branch.
        return when (body) {
            is PayPaymentSessionRequest.Card -> {
                api.submitCardPaymentSession(
                    authorization = publicKey,
                    paymentSessionSecret = paymentSessionSecret,
                    paymentSessionId = paymentSessionId,
                    payPaymentSessionRequest = body
                )
            }
            is PayPaymentSessionRequest.GooglePay -> {
                api.submitGooglePaySession(
                    authorization = publicKey,
                    paymentSessionSecret = paymentSessionSecret,
                    paymentSessionId = paymentSessionId,
                    payPaymentSessionRequest = body
                )
            }
        }
    }
}
