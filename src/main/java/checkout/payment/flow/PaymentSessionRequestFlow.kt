/*
 * Runs the payment-session request once and turns its Retrofit response into one
 * PaymentSessionResult on the collector. A successful status yields SuccessState only if the
 * Cko-Response-Version header equals the expected version and the body is non-null. A missing body
 * becomes a Request error and a version mismatch becomes an Internal error. A failed status emits
 * a Request error with the error body parsed by ErrorParser, if there is one.
 */
package checkout.payment.flow

import checkout.payment.network.ErrorParser
import checkout.payment.result.PaymentSessionResult
import checkout.payment.schema.SchemaVersionMessages
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class PaymentSessionRequestFlow(
    private val requestCall: suspend () -> Response<PayPaymentSessionResponse>,
    private val errorCode: CheckoutErrorCode,
    private val errorParser: ErrorParser
) {

    suspend fun collect(collector: FlowCollector<PaymentSessionResult<PayPaymentSessionResponse>>) {
        // Exceptions thrown by requestCall are not caught here and propagate to the caller.
        val response = requestCall()
        if (response.isSuccessful) {
            // A successful response is only parsed when its schema version header matches the expected one.
            if (response.headers()["Cko-Response-Version"] == "0.0.0") {
                response.body()?.let {
                    collector.emit(
                        PaymentSessionResult.SuccessState(
                            it
                        )
                    )
                } ?: run {
                    collector.emit(
                        PaymentSessionResult.ErrorState(
                            errorCode,
                            "Success response is null, can not be parsed",
                            CheckoutError.Request::class,
                            response.code()
                        )
                    )
                }
            } else {
                // The message is built from the expected version and the received header, with the
                // text null used when the header is absent.
                collector.emit(
                    PaymentSessionResult.ErrorState(
                        errorCode,
                        SchemaVersionMessages.buildUnmatchedSchemaVersionErrorMessage(
                            "0.0.0",
                            response.headers()["Cko-Response-Version"] ?: "null"
                        ),
                        CheckoutError.Internal::class,
                        response.code()
                    )
                )
            }
        } else {
            // A missing error body leaves errorResponse null, so the Request error details later
            // get null error codes and request id.
            val errorBody = response.errorBody()?.string()?.let {
                errorParser.adapter.fromJson(it)
            }
            collector.emit(
                PaymentSessionResult.ErrorState(
                    errorCode,
                    "Network request is unsuccessful",
                    CheckoutError.Request::class,
                    response.code(),
                    errorResponse = errorBody
                )
            )
        }
    }
}
