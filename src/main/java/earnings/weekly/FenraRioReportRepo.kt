/*
 * Declares the suspend call that fetches an EarningsReport for a msisdn and an optional maxWeek.
 */
package earnings.weekly

import app.earnings3.EarningsReport

interface FenraRioReportRepo {
    suspend fun getFenraRioReport(msisdn: String, maxWeek: String?): EarningsReport
}
