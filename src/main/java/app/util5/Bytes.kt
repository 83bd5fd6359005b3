/*
 * Converts a byte count to whole mebibytes, truncating; for example, 1,572,864 gives 1.
 */
package app.util5

fun Long.toMB() = this / 1024 / 1024
