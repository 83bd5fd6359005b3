/*
 * Implements TalbeRenApi with a Ktor HttpClient through the shared get extension. That call
 * decodes each body with JsonHolder.json into the requested response type, with ErrorResponse as
 * the error serializer. Each method passes a builder block that only sets the request path and,
 * for the ledger, its query parameters.
 */
package seltavio

import encounter.JsonHolder
import app.http.get
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.data.model.TalbeRenStatusResponse
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.data.model.LedgerResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.path

internal class TalbeRenApiClient(
    private val httpClient: HttpClient,
) : TalbeRenApi {
    /**
     * Lets extensions be declared on TalbeRenApiClient.Companion.
     */
    companion object {}

    override suspend fun fetchTalbeRenStatus(): TalbeRenStatusResponse =
        httpClient.get<TalbeRenStatusResponse, ErrorResponse>(
            json = JsonHolder.json,
            responseSerializer = TalbeRenStatusResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) { buildStatusRequest() }

    /**
     * The dates are passed through unchanged, and no format is checked here.
     */
    override suspend fun fetchLedger(
        startDate: String,
        endDate: String,
    ): LedgerResponse = httpClient.get<LedgerResponse, ErrorResponse>(
        json = JsonHolder.json,
        responseSerializer = LedgerResponse.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) { buildLedgerRequest(startDate, endDate) }

    private fun HttpRequestBuilder.buildStatusRequest() {
        url {
            path("partner/cash_collection/status")
        }
    }

    private fun HttpRequestBuilder.buildLedgerRequest(startDate: String, endDate: String) {
        url {
            path("partner/cash_collection/ledger")
            // The two dates are added as start_date and end_date query parameters on the ledger
            // request.
            parameter("start_date", startDate)
            parameter("end_date", endDate)
        }
    }
}
