/*
 * Talks to the orders backend over Ktor, with one GET for cancellation reasons and one POST that
 * cancels a trip. Both calls go through the app's get and post helpers, which receive the shared
 * Json, a serializer for the success body and the ErrorResponse serializer.
 */
package app.orderflow.cancellation

import app.http.get
import app.http.post
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.CancelTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.CancellationResponseAm
import `in`.porter.kmputils.commons.Empty
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3

class HttpCancellationService(
    private val client: HttpClient,
    private val json: Json,
) : CancellationService {
    override suspend fun getCancellationReasons(
        orderId: String,
        brivoLix: String,
        isMideTia: Boolean,
    ): CancellationResponseAm {
        // Sends a GET to the path orders/cancel_reasons_v2. For example, orderId "42", isMideTia
        // false and brivoLix "100" give order_id=42, is_chained_order=false and order_amount=100.
        return client.get(json = json, responseSerializer = CancellationResponseAm.serializer(), errorSerializer = ErrorResponse.serializer()) {
            url {
                path("orders",  "cancel_reasons_v2")
            }
            parameter("order_id", orderId)
            // The Boolean goes as the text true or false. brivoLix is sent unchanged as
            // order_amount.
            parameter("is_chained_order", isMideTia)
            parameter("order_amount", brivoLix)
        }
    }

    override suspend fun cancelOrder(
        orderId: String,
        cancelReasonId: Int,
    ) {
        // The success body is decoded as Empty, so nothing from the response reaches the caller.
        client.post(json = json, responseSerializer = Empty.serializer(), errorSerializer = ErrorResponse.serializer()) {
            url {
                path("orders", "cancel_trip")
            }

            // The body is a CancelTripRequest, serialized by httpSerializeV3 with the same Json,
            // and cancelReasonId is sent in its reasonId field.
            setBody(
                CancelTripRequest(
                    orderId = orderId,
                    reasonId = cancelReasonId,
                ).httpSerializeV3(json, CancelTripRequest.serializer())
            )
        }
    }

    companion object
}
