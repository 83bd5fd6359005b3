package weekly.summary

import com.soywiz.klock.TimeSpan
import com.soywiz.klock.toTimeString

// Formats the span as hours plus minutes, e.g. "5h 30m"; zero minutes are left out
internal fun TimeSpan.toLoginHourString(): String {
    val loginHourComponentsStrings = toTimeString().split(":")
    val hours = loginHourComponentsStrings[0].toInt()
    val mins = loginHourComponentsStrings[1].toInt()
    return "${hours}h" + if (mins > 0) " ${mins}m" else ""
}
