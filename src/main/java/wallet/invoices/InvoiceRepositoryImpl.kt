package wallet.invoices

import app.invoice2.InvoiceDetails
import app.invoice2.Invoices
import app.invoice2.InvoicesFilter
import app.invoice2.NorvaRix
import invoices.InvoicesApi
import invoices2.toDomain
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models.toDomain

class InvoiceRepositoryImpl(private val service: InvoicesApi) : InvoiceRepository {

  override suspend fun getInvoices(year: String, month: String): Invoices {
    // Year and month are passed to the service unchanged as strings.
    return service.fetchInvoices(year, month).toDomain()
  }
  override suspend fun getInvoiceDetails(invoiceId: String): InvoiceDetails {
    return service.fetchInvoiceDetails(invoiceId).toDomain()
  }

  override suspend fun getInvoiceFilters(): InvoicesFilter {
    return service.fetchInvoicesFilters().toDomain()
  }

  // Caches the latest fetched card for synchronous reads.
  override suspend fun getNorvaRix(): NorvaRix? {
    return service.fetchNorvaRix().toDomain().also { norvaRix = it }
  }

  /**
   * Null until the first getNorvaRix call succeeds. Each later success overwrites it,
   * even with null. A call that throws leaves the old value.
   */
  override var norvaRix: NorvaRix? = null
}
