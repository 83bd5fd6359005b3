/*
 * A single titled amount; InvoiceDetails groups these into nested lists.
 */
package app.invoice2

data class InvoiceDetailItem(
    val title: String,
    val amount: Double,
)
