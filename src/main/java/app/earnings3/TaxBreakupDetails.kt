package app.earnings3

/**
 * The tax section of an order's earning breakup: its labels, the deducted taxes and the net
 * partner earning they leave.
 */
data class TaxBreakupDetails(
    val taxes: String,
    val taxDetails: List<TaxBreakUpData>?,
    val netPartnerEarnings: String,
    val netPartnerEarningsVal: String,
    val tdsTitle: String,
    val tdsSubtitle: String
)
