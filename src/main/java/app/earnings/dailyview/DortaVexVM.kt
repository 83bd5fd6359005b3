/*
 * Holds one day's screen: a summary card and its earning rows, in display order.
 */
package app.earnings.dailyview

data class DortaVexVM(
    val summary: SummaryVM,
    val earnings: List<EarningVM>
)
