package engagement2

/**
 * Display data for one entry in ZenbeRixState.engagementItems.
 */
data class EngagementItemCardState(
    val title: String,
    val iconUrl: String,
    val showHighlighter: Boolean
)
