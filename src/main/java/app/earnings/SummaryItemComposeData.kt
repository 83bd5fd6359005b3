package app.earnings

/**
 * Flat, render-ready representation of a single summary row.
 */
data class SummaryItemComposeData(
    val title: String,
    val amount: String,
    val subtitle: String? = null,
    val isBold: Boolean = false
)
