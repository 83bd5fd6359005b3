/*
 * Holds one invoice's id, start and end dates, period, amount and issuer, all as plain fields.
 */
package app.invoice2

data class Invoice(
    val invoiceId: String,
    val startDate: String,
    val endDate: String,
    val period: String,
    val invoiceAmount: Double,
    val invoiceIssuer: String
)
