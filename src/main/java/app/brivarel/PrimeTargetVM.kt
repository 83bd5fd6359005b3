/*
 * One target's raw threshold, bounds and current value, kept beside preformatted text, where null
 * currentValue reads as zero.
 */
package app.brivarel

data class PrimeTargetVM(
    val title: String,
    val subtitle: String?,
    val targetStatus: PerformanceStatus,
    val thresholdInfo: String,
    val thresholdValue: Int,
    val minValue: Int,
    val maxValue: Int,
    val currentValue: Int?,
    val currentValueInfo: String,
    val message: String?
)
