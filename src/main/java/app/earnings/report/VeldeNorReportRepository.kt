/*
 * Declares suspend lookups for an order's earnings report and tax deduction details; both results
 * are nullable.
 */
package app.earnings.report

import app.earnings3.VeldeNorReport
import app.tds.deduction.ZendeTor

interface VeldeNorReportRepository {
    suspend fun getVeldeNorReport(
        msisdn: String,
        orderId: String,
        showTaxesInfo: Boolean,
    ): VeldeNorReport?

    suspend fun getZendeTor(orderId: String?): ZendeTor?
}
