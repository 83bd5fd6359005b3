/*
 * Implements PaymentsApi over a Ktor HttpClient. Each call targets a fixed relative path and, for
 * POSTs, encodes the body with the shared Json through httpSerializeV3. The reply is decoded with
 * the call's response serializer, and PaymentErrorResponse's serializer is passed as the error
 * decoder. All four calls go through the same get and post helpers, so they share the json
 * instance and the error model.
 */
package payments2

import app.http.get
import app.http.post
import app.payments2.PaymentsApi
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import `in`.porter.kmputils.payments.data.models.PaymentErrorResponse
import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig
import `in`.porter.kmputils.payments.data.models.ProcessPaymentRequest
import `in`.porter.kmputils.payments.data.models.ProcessPaymentResponse
import `in`.porter.kmputils.payments.data.models.VerifyPaymentRequest
import `in`.porter.kmputils.payments.data.models.VerifyPaymentResponse
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3
import payment.mapping.TypedPayload

class PaymentApiClient(
    private val httpClient: HttpClient,
    private val json: Json,
): PaymentsApi {

    /**
     * The payload type is generic, so the caller supplies its serializer inside TypedPayload
     * together with the value.
     */
    override suspend fun <T> createPayment(
        request: TypedPayload<T>,
    ): CreatePaymentResponse {
        return httpClient.post(
            json = json,
            responseSerializer = CreatePaymentResponse.serializer(),
            errorSerializer = PaymentErrorResponse.serializer(),
        ) {
            url("/paymentsystem/mobile/vendor_order")
            // The payload must be set; the !! throws a NullPointerException before any request is
            // sent.
            setBody(request.payload!!.httpSerializeV3(json, request.payloadSerializer))
        }
    }

    /**
     * Takes no input; a plain GET whose decoded body is the payment SDK configuration.
     */
    override suspend fun getPaymentInitConfig(): PaymentSdkConfig {
        return httpClient.get(
            json = json,
            responseSerializer = PaymentSdkConfig.serializer(),
            errorSerializer = PaymentErrorResponse.serializer(),
        ) {
            url("/paymentsystem/mobile/v2/config")
        }
    }

    override suspend fun processPayment(
        request: ProcessPaymentRequest,
    ): ProcessPaymentResponse {
        return httpClient.post(
            json = json,
            responseSerializer = ProcessPaymentResponse.serializer(),
            errorSerializer = PaymentErrorResponse.serializer(),
        ){
            url("/paymentsystem/mobile/v2/process_payment")
            // Unlike createPayment, the request type is fixed, so its own generated serializer
            // encodes the body.
            setBody(request.httpSerializeV3(json, ProcessPaymentRequest.serializer()))
        }
    }

    /**
     * Has no override modifier, so it is not part of PaymentsApi and is reachable only through
     * this concrete class.
     */
    suspend fun verifyPaymentStatus(
        request: VerifyPaymentRequest
    ): VerifyPaymentResponse {
        return httpClient.post(
            json = json,
            responseSerializer = VerifyPaymentResponse.serializer(),
            errorSerializer = PaymentErrorResponse.serializer(),
        ){
            url("/paymentsystem/mobile/get_vendor_payment_id")
            setBody(
                request.httpSerializeV3(json, VerifyPaymentRequest.serializer())
            )
        }
    }

    companion object
}
