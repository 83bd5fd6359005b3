/*
 * Immutable header data holding the toolbar title, the earnings texts, the selected month with its
 * list of months, and the report flag, text and date.
 */
package app.earnings

data class BrivaLinHeaderVM(
    val toolbarTitle: String,
    val totalEarning: String,
    val earningDesc: String,
    val selectedMonth: String,
    val months: List<String>,
    val isReportGenerated: Boolean,
    val reportText: String,
    private val reportDate: String
) {
    /**
     * Lists every constructor property in declaration order, including the private reportDate.
     */
    override fun toString(): String {
        return "BrivaLinHeaderVM(toolbarTitle=$toolbarTitle, totalEarning=$totalEarning, earningDesc=$earningDesc, selectedMonth=$selectedMonth, months=$months, isReportGenerated=$isReportGenerated, reportText=$reportText, reportDate=$reportDate)"
    }
}
