package time

import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan

/**
 * Callers get drift-corrected time; both members suspend, so call them from a coroutine.
 */
interface DateTimeUtility {
    /**
     * Returns the current system time adjusted by the system clock drift.
     *
     * @return The adjusted system time
     */
    suspend fun now(): DateTime

    /**
     * @return TimeSpan representing the drift of the system clock
     */
    suspend fun systemClockDriftInterval(): TimeSpan
}
