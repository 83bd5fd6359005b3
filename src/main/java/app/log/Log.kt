/*
 * Immutable log record whose timestamp defaults to the current time when each instance is created.
 */
package app.log

import com.soywiz.klock.DateTime

data class Log(
    val level: LogLevel2,
    val message: String,
    val throwable: Throwable? = null,
    val contextMap: Map<String, String> = mapOf(),
    val ts: Long = DateTime.nowUnixLong(),
    val threadName: String = "",
    val tag: String = "",
)
