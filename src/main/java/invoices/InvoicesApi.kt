/*
 * Declares the suspending calls for a driver's invoice data: a list for a given year and month,
 * the filter data, one invoice's details by id, and a summary read into NorvaRixResponse.
 */
package invoices

import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models.InvoiceDetailsResponse
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models.InvoicesFilterResponse
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models.InvoicesResponse
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models.NorvaRixResponse

interface InvoicesApi {
    suspend fun fetchInvoices(year: String, month: String): InvoicesResponse

    suspend fun fetchInvoicesFilters(): InvoicesFilterResponse

    suspend fun fetchInvoiceDetails(invoiceId: String): InvoiceDetailsResponse

    suspend fun fetchNorvaRix(): NorvaRixResponse
}
