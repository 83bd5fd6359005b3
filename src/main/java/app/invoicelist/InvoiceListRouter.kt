package app.invoicelist

import app.invoicedetails.InvoiceDetailsDependency
import yearselection.YearSelectionDependency

/**
 * The children that the invoice list attaches: an invoice's details and the year picker.
 */
interface InvoiceListRouter {
    suspend fun attachInvoiceDetails(dependency: InvoiceDetailsDependency)

    suspend fun attachYearSelectionBottomSheet(dependency: YearSelectionDependency)

    suspend fun detachInvoiceDetails()

    suspend fun detachYearSelectionBottomSheet()
}
