/*
 * Wraps klock's DateTime.fromUnix so a Long timestamp converts with an extension call.
 */
package app.throttle

import com.soywiz.klock.DateTime

fun Long.toDateTime(): DateTime {
    return DateTime.fromUnix(this)
}
