/*
 * Immutable snapshot of weekly earnings reports and whether more remain.
 */
package earnings.weekly2

import app.earnings3.FenraRioReport

data class WeeklySummaryState constructor(
    val earningsReportList: List<FenraRioReport>,
    val hasMoreItems: Boolean
)
