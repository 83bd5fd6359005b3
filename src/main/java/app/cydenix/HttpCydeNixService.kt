package app.cydenix

import app.http.get
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models.CydeNixReportResponseApiModel
import sY.HttpRequestBuilder
import sY.parameter
import x10.Json
import xY.appendPathSegments

class HttpCydeNixService (
    private val httpClient: HttpClient,
    private val json: Json
) {

    suspend fun getFenraRioReport(
        msisdn: String,
        maxWeek: String?
    ): CydeNixReportResponseApiModel {
        // Error bodies are decoded as ErrorResponse, and successful bodies as the report model.
        return httpClient.get(
            bodyDeserializationStrategy = CydeNixReportResponseApiModel.serializer(),
            errorDeserializationStrategy = ErrorResponse.serializer(),
            json = json,
            request = { buildWeeklyReportRequest(maxWeek, msisdn, this) })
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
                // msisdn is one path segment between "drivers" and the report endpoint.
                appendPathSegments("drivers", msisdn, "get_weekly_earning_report")
            }
            // maxStartDate may be null when the caller gives no upper week bound.
            parameter("max_week_start_date", maxStartDate)
        }
    }
}
