/*
 * Holds one invoice's number and the month and year it covers.
 */
package app.invoice

data class Invoice(
    val invoiceNumber: String,
    val month: Int,
    val year: Int
)
