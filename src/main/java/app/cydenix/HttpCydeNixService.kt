/*
 * Sends the GET request for a weekly earning report under the drivers path. getFenraRioReport
 * passes the shared get helper a response serializer, an error serializer and the injected Json.
 * buildWeeklyReportRequest then sets the path and query on the request builder.
 */
package app.cydenix

import app.http.get
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models.CydeNixReportResponseApiModel
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import kotlinx.serialization.json.Json
import io.ktor.http.appendPathSegments

class HttpCydeNixService (
    private val httpClient: HttpClient,
    private val json: Json
) {

    suspend fun getFenraRioReport(
        msisdn: String,
        maxWeek: String?
    ): CydeNixReportResponseApiModel {
        return httpClient.get(
            responseSerializer = CydeNixReportResponseApiModel.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            json = json,
            requestBuilder = { buildWeeklyReportRequest(maxWeek, msisdn, this) })
    }

    /**
     * The caller passes maxWeek first, so the argument order differs from getFenraRioReport.
     */
    private fun buildWeeklyReportRequest(
        maxStartDate: String?,
        msisdn: String,
        requestBuilder: HttpRequestBuilder
    ) {
        requestBuilder.apply {
            url {
                // Appends drivers/{msisdn}/get_weekly_earning_report to whatever URL the client or
                // builder already holds.
                appendPathSegments("drivers", msisdn, "get_weekly_earning_report")
            }
            // Ktor's parameter skips null values, so a null maxStartDate leaves
            // max_week_start_date out of the query.
            parameter("max_week_start_date", maxStartDate)
        }
    }
}
