/*
 * Lets callers acquire a wake lock, with an optional time limit, and release it again.
 */
package app.power

import org.joda.time.Duration

interface WakeLockManager {
    fun acquireWakeLock(duration: Duration?)
    fun releaseWakeLock()
}
