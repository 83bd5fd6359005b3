/*
 * Pairs a numeric amount with two display titles, one of them for VAT.
 */
package app.invoice2

data class InvoiceAmount(
    val title: String,
    val vatTitle: String,
    val amount: Double
)
