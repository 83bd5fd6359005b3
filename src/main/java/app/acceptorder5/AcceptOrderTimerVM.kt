/*
 * Holds the display values for the accept countdown: time text, message, progress and background
 * colour.
 */
package app.acceptorder5

import color.Color2

data class AcceptOrderTimerVM(
    val remainingTime: String,
    val message: String,
    val remainingPercentage: Int,
    val bgColor: Color2
)
