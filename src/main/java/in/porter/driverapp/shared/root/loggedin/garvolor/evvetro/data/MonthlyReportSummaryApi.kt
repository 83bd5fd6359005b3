package `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.data

import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.data.model.MonthlyReportSummaryResponse

/**
 * Fetches the summary of each month that has an earning report.
 */
interface MonthlyReportSummaryApi {
    suspend fun fetchMonthlyReportSummary(): MonthlyReportSummaryResponse
}
