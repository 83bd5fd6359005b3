/*
 * Converts a klock DateTime to whole Unix seconds.
 */
package app.util7

import com.soywiz.klock.DateTime

/**
 * Integer division drops the leftover milliseconds, so 1500 ms gives 1.
 */
fun DateTime.unixSeconds(): Int = (unixMillisLong / 1000).toInt()
