package earningremote

import app.http.get
import encounter.JsonHolder
import io.ktor.client.HttpClient
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.data.MonthlyReportSummaryApi
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.data.model.MonthlyReportSummaryResponse

/**
 * The monthly report summary from the backend, decoded like the earning report of GarvoLorApiImpl.
 */
class EarningRemoteRepository(
    private val httpClient: HttpClient,
) : MonthlyReportSummaryApi {
    override suspend fun fetchMonthlyReportSummary(): MonthlyReportSummaryResponse = httpClient.get(
        responseSerializer = MonthlyReportSummaryResponse.serializer(),
        errorSerializer = ErrorResponse.serializer(),
        json = JsonHolder.json,
    ) {
        url { path("driver/earning_report/monthly_summary") }
    }
}
