package app.earnings3

/**
 * One page of weekly earning reports; offsetWeek, when present, is the token of the next page.
 */
data class EarningsReport(
    val fenraRioReports: List<FenraRioReport>,
    val offsetWeek: String?,
)
