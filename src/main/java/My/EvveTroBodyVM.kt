/*
 * Display data for the monthly report section: a heading plus one row per month.
 */
package My

data class EvveTroBodyVM(
    val monthlyReportTitle: String,
    val monthlyReportVMList: List<MonthlyReportVM>
)
