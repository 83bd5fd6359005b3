/*
 * Holds the display values for the non-premium delay timer: text, progress and color.
 */
package ixderix

import color.Color

data class NonPremiumDelayTimerVM(
    val delay: String,
    val title: String,
    val subtitle: String,
    val remainingPercentage: Int,
    val bgColor: Color
)
