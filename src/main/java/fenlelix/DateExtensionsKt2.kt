/*
 * Compares calendar dates against the device's current local date, and converts the value to Unix
 * epoch milliseconds in UTC.
 */
package fenlelix

import com.soywiz.klock.days
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.TimeSpan

fun DateTimeTz.isCurrentDate(): Boolean = this.local.date == DateTimeTz.nowLocal().local.date

fun DateTimeTz.isPreviousDate(): Boolean = this.local.date == DateTimeTz.nowLocal().minus(1.days).local.date


fun DateTimeTz.unixMillisLong(): Long = this.utc.unixMillisLong
