/*
 * Converts a klock TimeSpan to a Joda Duration through its milliseconds as a Long.
 */
package app.extensions

import com.soywiz.klock.TimeSpan
import org.joda.time.Duration

fun TimeSpan.toDuration(): Duration {
  return Duration(this.millisecondsLong)
}
