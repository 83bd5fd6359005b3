/*
 * Declares the two suspend calls that return raw response models for invoice details and invoice
 * lists, which InvoiceRepoImpl consumes through this interface.
 */
package app.invoice5

import `in`.porter.driverapp.shared.root.loggedin.invoice.data.models.InvoiceDetailsResponseAM
import `in`.porter.driverapp.shared.root.loggedin.invoice.data.models.InvoiceListResponseAM

interface InvoiceService {
    suspend fun getInvoiceDetail(invoiceNumber: String, uuid: String): InvoiceDetailsResponseAM
    suspend fun getInvoiceList(msisdn: String, year: Int, uuid: String): InvoiceListResponseAM
}
