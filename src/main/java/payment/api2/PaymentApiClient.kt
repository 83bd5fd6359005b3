/*
 * Implements the payment API over a Ktor HttpClient with one request per method: a GET for details
 * and two POSTs, one for resolving collections and one for cancelling. Each call hands the shared
 * Json, a response serializer and the ErrorResponse serializer to the app's get or post helper.
 * Each call takes its URL segments from PaymentApiPaths.
 */
package payment.api2

import app.http.get
import app.http.post
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.payment_platform.container.repos.http.models.CancelPaymentRequest
import `in`.porter.driverapp.shared.root.payment_platform.container.repos.http.models.ResolveCollectionRequest
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.CancellationReason
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.GetPaymentDetailsResponse
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentCollectionApiModel
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.ResolvePaymentCollectionResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.appendPathSegments
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3

/**
 * Keeps no state beyond the injected client and Json, and uses the same Json both for the helpers
 * and for encoding request bodies.
 */
internal class PaymentApiClient(
    private val client: HttpClient,
    private val json: Json
) : PaymentApi {
    override suspend fun getPaymentDetails(paymentId: String): GetPaymentDetailsResponse = client.get(
        json = json,
        responseSerializer = GetPaymentDetailsResponse.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) {
        url {
            appendPathSegments(PaymentApiPaths.detailsPath)
        }

        // The single id goes into the payment_ids query parameter. For id p1, the path ends in
        // api/v1/payment/details and carries payment_ids=p1.
        parameter(key = "payment_ids", value = paymentId)
    }

    override suspend fun resolvePaymentCollection(
        paymentId: String,
        paymentCollections: List<PaymentCollectionApiModel>
    ): ResolvePaymentCollectionResponse = client.post(
        json = json,
        responseSerializer = ResolvePaymentCollectionResponse.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) {
        url {
            appendPathSegments(PaymentApiPaths.resolveCollectionPath)
        }
        // Both arguments are wrapped in a ResolveCollectionRequest and encoded by httpSerializeV3
        // with the shared Json and that request's serializer. An empty collection list is sent as
        // it is.
        setBody(
            (ResolveCollectionRequest(
                    paymentId = paymentId,
                    paymentCollections = paymentCollections
                )).httpSerializeV3(json, ResolveCollectionRequest.serializer())
        )
    }

    override suspend fun cancelPayment(
        paymentId: String,
        cancellationReason: CancellationReason
    ): ResolvePaymentCollectionResponse = client.post(
        json = json,
        responseSerializer = ResolvePaymentCollectionResponse.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) {
        url {
            appendPathSegments(PaymentApiPaths.cancelPath)
        }
        // Posts a CancelPaymentRequest to the cancel path but decodes the reply as
        // ResolvePaymentCollectionResponse, as the interface requires.
        setBody(
            (CancelPaymentRequest(
                    paymentId = paymentId,
                    cancellationReason = cancellationReason
                )).httpSerializeV3(json, CancelPaymentRequest.serializer())
        )
    }
}
