/*
 * Exposes an order's earnings report and tax deduction details through the
 * VeldeNorReportRepository contract, delegating every request to the injected HttpPrireRioRepo.
 */
package app.earnings.report

import app.earnings3.VeldeNorReport
import app.tds.deduction.ZendeTor
import prirerio.HttpPrireRioRepo

/**
 * Passes each call straight to HttpPrireRioRepo and adds no mapping or caching.
 */
class HttpVeldeNorReportRepository(private val httpPrireRioRepo: HttpPrireRioRepo) : VeldeNorReportRepository {

    override suspend fun getVeldeNorReport(
        msisdn: String,
        orderId: String,
        showTaxesInfo: Boolean
    ): VeldeNorReport? = httpPrireRioRepo.getVeldeNorReport(msisdn, orderId, showTaxesInfo)

    /**
     * Forwards a null orderId unchanged; the lookup is served by getTDSDetails.
     */
    override suspend fun getZendeTor(orderId: String?): ZendeTor? {
        return httpPrireRioRepo.getTDSDetails(orderId)
    }
}
