/*
 * Groups a preferences name, HTTP path and maximum delay interval into one value.
 */
package app.tracking3

import com.soywiz.klock.TimeSpan

data class EldaLioDataConfig(
    val sharedPrefsName: String,
    val httpPath: String,
    val maxDelayInterval: TimeSpan,
)
