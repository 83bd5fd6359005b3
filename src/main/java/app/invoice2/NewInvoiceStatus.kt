/*
 * Carries two display strings: a status title and a date-range title.
 */
package app.invoice2

data class NewInvoiceStatus(
    val statusTitle: String,
    val dateRangeTitle: String
)
