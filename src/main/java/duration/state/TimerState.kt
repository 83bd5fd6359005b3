/*
 * Models a timer as either switched off or running with a name, reason, total and remaining time.
 */
package duration.state

import com.soywiz.klock.TimeSpan

sealed class TimerState {
    object Disabled : TimerState()
    data class Enabled(
        val name: String,
        val reason: String,
        val totalDuration: TimeSpan,
        val remainingDuration: TimeSpan
    ) : TimerState()
}
