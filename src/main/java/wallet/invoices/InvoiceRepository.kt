package wallet.invoices

import app.invoice2.InvoiceDetails
import app.invoice2.Invoices
import app.invoice2.InvoicesFilter
import app.invoice2.NorvaRix

/**
 * Invoice data access. Each suspend call returns domain models. norvaRix is the
 * synchronous read.
 */
interface InvoiceRepository {
  suspend fun getInvoices(year: String, month: String): Invoices
  suspend fun getInvoiceDetails(invoiceId: String): InvoiceDetails
  suspend fun getInvoiceFilters(): InvoicesFilter
  suspend fun getNorvaRix() : NorvaRix?
  val norvaRix: NorvaRix?
}
