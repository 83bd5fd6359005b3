/*
 * Implements PaymentApi over a shared Ktor client and Json instance, calling two dummy_client
 * endpoints. Starting a collection posts an InitiatePaymentRequest and decodes an
 * InitiatePaymentResponse. Verification sends a payment id and decodes a PaymentStatusApiModel.
 * Both calls pass ErrorResponse's serializer for error bodies, and no state is kept between calls.
 */
package `in`.porter.driverapp.shared.root.payment_demo.repo.api_service

import io.ktor.client.HttpClient
import app.data.AppUser
import app.http.get
import app.http.post
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.path
import zallavik.httpSerializeV3
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentStatusApiModel
import payment.api.PaymentApi
import kotlinx.serialization.json.Json

class PaymentApiImpl(
    private val client: HttpClient,
    private val json: Json,
) : PaymentApi {

    override suspend fun initiatePaymentCollection(appUser: AppUser, amount: Int): InitiatePaymentResponse {
        return client.post(json = json, responseSerializer = InitiatePaymentResponse.serializer(), errorSerializer = ErrorResponse.serializer()) {
            url {
                path("dummy_client/initiate_payment")
            }
            setBody(
                (InitiatePaymentRequest(
                        service_id = appUser.uuid,
                        amount = amount
                    )).httpSerializeV3(json, InitiatePaymentRequest.serializer())
            )
        }
    }

    override suspend fun verifyPayment(paymentId: String): PaymentStatusApiModel {
        return client.get(json = json, responseSerializer = PaymentStatusApiModel.serializer(), errorSerializer = ErrorResponse.serializer()) {
            url {
                path("dummy_client/verify_payment")
            }
            // Because this is a GET, the id travels in the query string rather than a body.
            parameter("payment_id", paymentId)
        }
    }
}
