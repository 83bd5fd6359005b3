/*
 * Countdown durations: the starting length and the threshold for showing the warning.
 */
package app.payment.container

import com.soywiz.klock.minutes
import com.soywiz.klock.TimeSpan

object TimerDefaults {
    val warningTime: TimeSpan = 5.minutes
    val criticalTime: TimeSpan = 2.minutes
}
