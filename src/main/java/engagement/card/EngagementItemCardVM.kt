/*
 * Immutable display data for one engagement card, built by ZenbeRixMapper.
 */
package engagement.card

data class EngagementItemCardVM(
    val title: String,
    val iconUrl: String,
    val showHighlighter: Boolean
)
