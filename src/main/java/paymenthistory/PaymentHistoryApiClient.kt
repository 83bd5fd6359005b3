/*
 * Implements PaymentHistoryApi with a Ktor GET request. getPayments hands the shared Json and both
 * serializers to the app's get helper. The request block it passes calls buildPaymentsRequest,
 * which appends the path segments and adds two query parameters. For example, offset 0 with
 * paginationSize 20 gives the path api/v1/payment/history with offset_ts=0 and num_payments=20.
 */
package paymenthistory

import app.http.get
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.repos.models.PaymentHistoryApiModel
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import kotlinx.serialization.json.Json

class PaymentHistoryApiClient(
    private val json: Json,
    private val httpClient: HttpClient,
) : PaymentHistoryApi {
    override suspend fun getPayments(offset: Int, paginationSize: Int): PaymentHistoryApiModel {
        return httpClient.get(
            json = json,
            responseSerializer = PaymentHistoryApiModel.Companion.serializer(),
            errorSerializer = ErrorResponse.Companion.serializer(),
        ) {
            // Inside the block, this is the HttpRequestBuilder being configured.
            buildPaymentsRequest(offset, paginationSize, this)
        }
    }

    private fun buildPaymentsRequest(
        offset: Int,
        paginationSize: Int,
        requestBuilder: HttpRequestBuilder,
    ) {
        requestBuilder.url {
            // Both arguments are the same URLBuilder that the url block receives.
            appendPaymentsPath(urlBuilder = this, pathBuilder = this)
        }
        // The offset argument is sent under the query name offset_ts.
        requestBuilder.parameter("offset_ts", offset)
        requestBuilder.parameter("num_payments", paginationSize)
    }

    private fun appendPaymentsPath(
        urlBuilder: URLBuilder,
        pathBuilder: URLBuilder,
    ) {
        // The four segments are appended after whatever path the builder already holds.
        urlBuilder.appendPathSegments(listOf("api", "v1", "payment", "history"))
    }
}
