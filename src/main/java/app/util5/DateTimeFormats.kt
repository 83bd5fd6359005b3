/*
 * Formats this DateTime as text using the given Joda pattern.
 */
package app.util5

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun DateTime.parse(format: String): String = DateTimeFormat.forPattern(format).print(this)
