/*
 * Countdown snapshot: the time still left and whether the warning should show.
 */
package app.payment.container

import com.soywiz.klock.TimeSpan

data class TimerState(
    val remainingTime: TimeSpan,
    val shouldShowWarning: Boolean
)
