package weeklysummary2

/**
 * Screen model holding all week cards and the hasMoreItems flag.
 */
data class WeeklySummaryVM(val summaries: List<WeekSummaryVM>, val hasMoreItems: Boolean)
