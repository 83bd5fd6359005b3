/*
 * One row of the invoice list, where every field is a display string and InvoicesMapper has
 * already formatted the amount as currency.
 */
package invoices4

data class InvoiceItemVm(
    val invoiceId: String,
    val startDate: String,
    val endDate: String,
    val period: String,
    val invoiceAmount: String,
    val invoiceIssuer: String
) {
    override fun toString(): String {
        return "InvoiceItemVM(invoiceId=$invoiceId, startDate=$startDate, endDate=$endDate, period=$period" +
            ", invoiceAmount=$invoiceAmount, invoiceIssuer=$invoiceIssuer)"
    }
}
