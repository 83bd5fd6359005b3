package app.earnings3

/**
 * The earning side of an order's report: the breakup, the settlements, the inclusions and the taxes.
 */
data class VeldeNorDetails(
    val orderId: String,
    val netPartnerEarnings: Float,
    val showUpdatedUi: Boolean,
    val earnings: List<Earning>,
    val settlements: List<Settlement>,
    val fareInclusions: List<Inclusion>,
    val taxes: List<TaxBreakUpData>
)
