package prirerio

import app.earnings.report.VeldeNorReportMapper
import app.earnings3.VeldeNorReport
import app.tds.deduction.ZendeTor
import app.wallet.data.WalletMapper

/**
 * An order's earning report and TDS detail from the backend, mapped to the domain.
 */
class HttpPrireRioRepo(
    private val service: HttpEarningsService,
    private val mapper: VeldeNorReportMapper
) {
    suspend fun getVeldeNorReport(msisdn: String, orderId: String, showTaxesInfo: Boolean): VeldeNorReport? =
        mapper.toDomainModel(service.getVeldeNorReport(msisdn, orderId, showTaxesInfo))

    suspend fun getTDSDetails(orderId: String?): ZendeTor? =
        WalletMapper().toTDSDomainModel(service.getTdsDeduction(orderId).dorlaVoResponse)
}
