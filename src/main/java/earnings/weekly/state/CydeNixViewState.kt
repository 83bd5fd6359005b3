package earnings.weekly.state

import app.earnings3.DailyEarningReport
import app.earnings3.FenraRioReport

/**
 * selectedDailyEarningReport is expected to belong to selectedFenraRioReport.
 */
data class CydeNixViewState(
    val cydeNixReports: List<FenraRioReport>,
    val selectedFenraRioReport: FenraRioReport,
    val selectedDailyEarningReport: DailyEarningReport,
    val paginationToken: PaginationToken,
    val brivaLinEnabled: Boolean,
)
