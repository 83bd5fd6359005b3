/*
 * Calls HttpCydeNixService for an msisdn's weekly report and converts the raw response to an
 * EarningsReport through CydeNixMapper.
 */
package app.cydenix

import app.earnings3.EarningsReport
import earnings.weekly.CydeNixMapper

class CydeNixRepoImpl (
    private val service: HttpCydeNixService,
    private val mapper: CydeNixMapper
) {

    suspend fun getFenraRioReport(msisdn: String, maxWeek: String?): EarningsReport {
        return mapper.toDomain(service.getFenraRioReport(msisdn, maxWeek))
    }
}
