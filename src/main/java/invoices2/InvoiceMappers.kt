package invoices2

import app.invoice2.Invoice
import app.invoice2.InvoiceDetailItem
import app.invoice2.InvoiceDetails
import app.invoice2.Invoices
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models.InvoiceDetailsResponse
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models.InvoicesResponse

/**
 * Field for field; the order of the invoices is kept.
 */
fun InvoicesResponse.toDomain(): Invoices = Invoices(
    invoices.map {
        Invoice(it.invoiceId, it.startDate, it.endDate, it.period, it.invoiceAmount, it.invoiceIssuer)
    }
)

/**
 * Field for field; the rows and their items keep their order.
 */
fun InvoiceDetailsResponse.toDomain(): InvoiceDetails = InvoiceDetails(
    invoiceTitle,
    invoiceIssuer,
    invoiceAmountTitle,
    invoiceAmount,
    invoiceCalculationsTitle,
    invoiceCreationTitle,
    invoiceDetails.map { row -> row.map { InvoiceDetailItem(it.title, it.amount) } }
)
