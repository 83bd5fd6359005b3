/*
 * Forwards both arguments unchanged to the injected CydeNixRepoImpl and returns its EarningsReport
 * as is, adding no caching or mapping.
 */
package earnings.weekly

import app.cydenix.CydeNixRepoImpl
import app.earnings3.EarningsReport

class FenraRioReportRepoImpl(
    private val httpCydeNixRepo: CydeNixRepoImpl
) : FenraRioReportRepo {
    override suspend fun getFenraRioReport(msisdn: String, maxWeek: String?): EarningsReport {
        return httpCydeNixRepo.getFenraRioReport(msisdn, maxWeek)
    }
}
