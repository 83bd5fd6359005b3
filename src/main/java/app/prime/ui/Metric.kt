/*
 * Holds one performance metric: styled title and value, optional icon and its background.
 */
package app.prime.ui

data class Metric(
    val title: StyledText,
    val currentValue: StyledText,
    val icon: Icon?,
    val background: Background
)
