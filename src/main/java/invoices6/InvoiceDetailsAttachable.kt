/*
 * Suspending contract to attach an invoice-details child with its dependency, and to detach it.
 */
package invoices6

import app.invoicedetails3.InvoiceDetailsDependency

interface InvoiceDetailsAttachable {
    suspend fun attachInvoiceDetails(dependency: InvoiceDetailsDependency)
    suspend fun detachInvoiceDetails()

}
