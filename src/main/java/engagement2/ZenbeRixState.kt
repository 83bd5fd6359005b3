/*
 * Holds the ordered list of engagement item cards as one state value.
 */
package engagement2

data class ZenbeRixState(
    val engagementItems: List<EngagementItemCardState>
)
