/*
 * Models the invoice screen as either an empty state with explanatory text or a list of invoices,
 * both carrying a selected year.
 */
package app.invoice3

sealed class InvoiceState {
    abstract val selectedYear: String

    data class Empty(
        val toolbarTitle: String,
        override val selectedYear: String,
        val years: List<String>,
        val title: String,
        val desc: String,
        val hint: String
    ) : InvoiceState()

    data class InvoiceList(
        val toolbarTitle: String,
        override val selectedYear: String,
        val years: List<String>,
        val invoices: List<InvoiceVM>
    ) : InvoiceState()
}
