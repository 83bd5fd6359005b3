/*
 * Supplies the clock drift that DateTimeUtilityImpl adds to DateTime.now() and returns unchanged.
 */
package time

import com.soywiz.klock.TimeSpan

internal interface DateTimeUtilityRepo {
    suspend fun systemClockDriftInterval(): TimeSpan
}
