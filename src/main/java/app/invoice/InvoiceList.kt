/*
 * Groups invoices with a selected year and a list of years.
 */
package app.invoice

data class InvoiceList(
    val selectedYear: Int,
    val invoices: List<Invoice>,
    val years: List<Int>
)
