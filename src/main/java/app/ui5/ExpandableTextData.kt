/*
 * Carries text, line limits, toggle labels and an optional expansion callback.
 */
package app.ui5

data class ExpandableTextData
constructor(
    val text: String,
    val collapsedMaxLine: Int,
    val expandedMaxLine: Int,
    val showMoreText: String,
    val showLessText: String,
    val isTextExpanded: ((Boolean) -> Unit)?
)
