/*
 * Implements the payment calls over a Ktor HttpClient: initiation POSTs a serialized request body,
 * and the status check GETs with a query parameter. Both go through shared post and get helpers.
 * Each helper gets the same Json instance, a response serializer and an ErrorResponse serializer.
 * Each call returns whatever nullable result the helper produces.
 */
package payment3

import app.http.get
import app.http.post
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.appendPathSegments
import zallavik.httpSerializeV3
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.paymentplatform.container.repos.http.models.GetPaymentStatusResponse
import `in`.porter.driverapp.shared.root.paymentplatform.container.repos.http.models.InitiateAlsavioCollectionRequest
import `in`.porter.driverapp.shared.root.paymentplatform.container.repos.http.models.InitiateAlsavioCollectionResponse
import kotlinx.serialization.json.Json

class PaymentApiClient(private val client: HttpClient, private val json: Json): PaymentApi {

    companion object {
        /**
         * Paths are kept as segment lists and appended to the request's URL, so initiation ends in
         * api/v2/payment/initiate_alsavio_collection.
         */
        private val basePath: List<String> = listOf("api", "v2", "payment")
        private val initiatePath: List<String> = basePath + "initiate_alsavio_collection"
        private val statusPath: List<String> = basePath + "get_status"
    }

    override suspend fun initiateAlsavioCollection(paymentId: String, amount: Int): InitiateAlsavioCollectionResponse? {
        return client.post(
            json = json,
            responseSerializer = InitiateAlsavioCollectionResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url { appendPathSegments(initiatePath) }
            // The request object is serialized with the same Json used for responses, paired with
            // its own serializer.
            setBody((InitiateAlsavioCollectionRequest(
                paymentId = paymentId,
                amount = amount
            )).httpSerializeV3(json, InitiateAlsavioCollectionRequest.serializer()))
        }
    }

    override suspend fun getPaymentStatus(paymentId: String): GetPaymentStatusResponse? {
        return client.get(
            json = json,
            responseSerializer = GetPaymentStatusResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url { appendPathSegments(statusPath) }
            // The id goes in the query string, so id abc gives ...get_status?payment_id=abc.
            parameter("payment_id", paymentId)
        }
    }
}
