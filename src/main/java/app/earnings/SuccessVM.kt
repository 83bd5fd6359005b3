package app.earnings

/**
 * ViewModel for the SUCCESS state.
 */
data class SuccessVM(
    val header: BrivaLinHeaderVM,
    val stats: BrivaLinStatsVM,
    val summary: BrivaLinSummaryVM,
    val listOfSummaryItems: List<SummaryItemComposeData>,
    val emptyMessage :String?
) : BrivaLinState()
