/*
 * Carries an invoice's amounts, completed trip count and a PDF link that may be null.
 */
package app.invoice

data class InvoiceDetail(
    val otherLeviesDebited: Double,
    val porterPlatformFees: Double,
    val vat: Double,
    val otherLeviesCredited: Double,
    val totalBilledAmount: Double,
    val totalSettlement: Double,
    val totalCompletedTrips: Int,
    val invoicePDFUrl: String?
)
