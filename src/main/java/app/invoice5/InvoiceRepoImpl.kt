/*
 * Implements InvoiceApi by calling InvoiceService and handing each raw response to the matching
 * mapper, so callers see only domain types.
 */
package app.invoice5

import app.invoice.InvoiceDetail
import app.invoice.InvoiceList
import invoice.api.InvoiceApi

internal class InvoiceRepoImpl(
    private val invoiceService: InvoiceService,
    private val mapper: InvoiceListMapper,
    private val invoiceDetailMapper: InvoiceDetailMapper
) : InvoiceApi {

    override suspend fun getInvoiceDetail(invoiceNumber: String, uuid: String): InvoiceDetail {
        val invoiceDetailsResponseAM = invoiceService.getInvoiceDetail(invoiceNumber, uuid)
        return invoiceDetailMapper.toInvoiceDetail(invoiceDetailsResponseAM)
    }

    /**
     * The same year goes to both the service request and the mapper, which stores it as the
     * selected year.
     */
    override suspend fun getInvoiceList(msisdn: String, year: Int, uuid: String): InvoiceList {
        val invoiceListResponseAM = invoiceService.getInvoiceList(msisdn, year, uuid)
        return mapper.toInvoiceList(invoiceListResponseAM, year)
    }
}
