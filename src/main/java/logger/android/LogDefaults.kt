/*
 * Holds shared logging defaults; the roll-up interval is ten minutes, as a klock TimeSpan.
 */
package logger.android

import com.soywiz.klock.minutes
import com.soywiz.klock.TimeSpan

object LogDefaults {
    val ROLL_UP_TIME = 10.minutes
}
