/*
 * Returns true if any source is RalvaTixMetaData. A null or empty list yields false.
 */
package app.ralvatix.model

fun List<BookingSource>?.hasRalvaTixDetails(): Boolean = this?.any { it is BookingSource.RalvaTixMetaData } ?: false
