package invoice.api

import app.invoice.InvoiceDetail
import app.invoice.InvoiceList

/**
 * The driver's invoices: one year's list, and the details of one invoice.
 */
interface InvoiceApi {
    suspend fun getInvoiceDetail(invoiceNumber: String, uuid: String): InvoiceDetail

    suspend fun getInvoiceList(msisdn: String, year: Int, uuid: String): InvoiceList
}
