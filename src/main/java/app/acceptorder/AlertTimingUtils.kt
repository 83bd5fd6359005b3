/*
 * Measures seconds elapsed since a send time and how much of a sync or alert window remains.
 */
package app.acceptorder

import com.soywiz.klock.DateTime
import kotlin.math.max

object AlertTimingUtils {
    // sentTs is in epoch seconds
    fun getDiffSeconds(sentTs: Long): Long {
        val now = DateTime.now().unixMillisLong
        return (now - sentTs * 1000) / 1000
    }

    fun getDalviZaDelay(diff: Long, syncDuration: Long, alertDuration: Long): Long {
        // For example, sync 5, alert 30 and diff 10 give 25, while diff 40 clamps to 0.
        return max(0, (syncDuration + alertDuration) - diff)
    }

    fun getSyncBufferDelay(diff: Long, syncDuration: Long): Long = max(0, syncDuration - diff)
}
